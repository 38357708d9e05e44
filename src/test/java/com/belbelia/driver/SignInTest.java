package com.belbelia.driver;

import static org.junit.Assert.assertNotNull;

import com.belbelia.driver.Truck.MainActivity;

import org.junit.Test;

public class SignInTest extends AppTest {

    @Test
    public void theSeededDriverSignsInWithTheSmsCodeAndReachesHome() throws Exception {
        MainActivity main = signIn("09120000001");
        assertNotNull(main);
    }
}
