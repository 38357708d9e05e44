/*
 * Signs a driver in with a phone number and a five-character code. The phone form hands a checked
 * number to Register, and the public anim_login swaps to the code form. Typing the fifth code
 * character calls Login, which on success stores a login marker, the number and the returned
 * refresh token in encrypted preferences, then opens SplashActivity. A stored marker skips
 * straight to SplashActivity. Every fifth rejected code locks the screen behind a Timer-driven
 * countdown dialog, and SplashActivity reads the preferences through the static instanceLogin.
 */
package com.belbelia.driver.Intro;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belbelia.driver.Activity.RegulationActivity;
import com.belbelia.driver.G;
import com.belbelia.driver.Loading;
import com.belbelia.driver.R;
import com.belbelia.driver.Server.Register;
import com.belbelia.driver.Utils.Far_Number;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.Response_Msg;
import com.belbelia.driver.databinding.ActivityLoginBinding;
import com.securepreferences.SecurePreferences;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginActivity extends AppCompatActivity {

    Loading loading;
    private ActivityLoginBinding binding;
    private Far_Number far_number;
    private AlertDialog alertDialog;
    private TextView text_countdown;
    private ProgressBar progressBarCircle;
    private Animation slide_right,slid_out_left;
    private Animation slide_left,slide_out_right;
    public SharedPreferences sp_login;
    public SharedPreferences.Editor editor_login;
    /**
     * counter_time is the lockout countdown and goes back to 11 after each lockout; counter_p
     * counts rejected codes and goes back to 0 once it reaches 5.
     */
    private int counter_time=11,counter_p=0;
    private Timer timer;
    /**
     * Set in onCreate and read by SplashActivity to reach sp_login and editor_login, which is why
     * those two fields are public.
     */
    public static LoginActivity instanceLogin;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        loading=new Loading(LoginActivity.this);
        instanceLogin = LoginActivity.this;
        far_number=new Far_Number();
        timer=new Timer();

        // encrypted preferences: keys come from the shared password, or are generated and stored once
        sp_login = new SecurePreferences(this, G.pass_Shared, "login_app_katolbar");

        // A saved login marker skips the form. instanceLogin and sp_login are already set at this
        // point, and SplashActivity needs both in its onCreate.
        if(sp_login.getString("user_login","").equals(G.login_check)){
            startActivity(new Intent(this,SplashActivity.class));
            this.finish();
        }

                binding.btnLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The number is checked after passing through en_num_Only_Number, and
                        // whitespace is removed before it goes to Register; a failed check puts
                        // the error on the field instead.
                        if(checknumber(far_number.en_num_Only_Number(binding.phoneUser.getText().toString()))) {
                            String number=far_number.en_num_Only_Number(binding.phoneUser.getText().toString());
                            String number_normalize=number.replaceAll("\\s+","").trim();
                            new Register(LoginActivity.this,number_normalize).Register();
                        }else{
                            binding.phoneUser.setError("لطفا یک شماره تلفن معتبر وارد کنید");
                        }
                    }
                });


        binding.btnRuls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginActivity.this, RegulationActivity.class));
            }
        });

        // Undoes anim_login: shows the phone form again and makes the number editable, so a
        // different number can be registered.
        binding.CodeVorod.changeNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                slide_out_right = AnimationUtils.loadAnimation(LoginActivity.this, R.anim.slide_out_right);
                slide_left=AnimationUtils.loadAnimation(LoginActivity.this,R.anim.slide_in_left);
                binding.layoutLogin.setVisibility(View.VISIBLE);
                binding.layoutCode.setVisibility(View.GONE);
                binding.phoneUser.setEnabled(true);
                binding.phoneUser.setFocusable(true);
                binding.phoneUser.setLongClickable(false);
                binding.layoutLogin.setAnimation(slide_left);
                binding.layoutCode.setAnimation(slide_out_right);
            }
        });



        //listener textchange
        binding.CodeVorod.squareField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Runs on each edit that leaves exactly five characters, so deleting one and
                // retyping it sends the code again. The number is built as in the login button,
                // except that whitespace is stripped before en_num_Only_Number instead of after.
                if(binding.CodeVorod.squareField.length()==5){
                    String number_normalize=far_number.en_num_Only_Number(binding.phoneUser.getText().toString().replaceAll("\\s+",""));
                    String code=binding.CodeVorod.squareField.getText().toString();
                    Login(number_normalize,code);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });




    }

    /**
     * Moves from the phone form to the code form: locks the number field, copies its text into the
     * code form's numberUser label and passes delay on to that form's countDown view.
     */
    public void anim_login(int delay) {
        slid_out_left=AnimationUtils.loadAnimation(LoginActivity.this, R.anim.slide_out_left);
        slide_right = AnimationUtils.loadAnimation(LoginActivity.this,R.anim.slide_in_right);
        binding.layoutLogin.setVisibility(View.GONE);
        binding.layoutCode.setVisibility(View.VISIBLE);
        binding.phoneUser.setEnabled(false);
        binding.phoneUser.setFocusable(false);
        binding.phoneUser.setLongClickable(false);
        binding.layoutLogin.setAnimation(slid_out_left);
        binding.layoutCode.setAnimation(slide_right);
        binding.CodeVorod.numberUser.setText(binding.phoneUser.getText().toString());
        binding.CodeVorod.countDown.start(delay);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any lockout countdown still ticking, so its task does not touch views after the
        // activity is gone.
        timer.cancel();
    }

    public static LoginActivity getInstanceLogin() {
        return instanceLogin;
    }

    /**
     * Accepts exactly 11 characters that start with 0 then 9. For example, 09123456789 passes,
     * while 9123456789 (10 characters) and 08123456789 fail. The length test comes first, so
     * charAt(1) is never reached on shorter input, including an empty string.
     */
    public boolean checknumber(String number) {
        if (number.length() == 11 && String.valueOf(number.charAt(0)).equals("0") && String.valueOf(number.charAt(1)).equals("9")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends the number, code and G.APIKey, then branches on the reply text: newcode and
     * unsuccessful count as a rejected code, fuiler as a server error, and any other text is taken
     * as the refresh token. The loading indicator is stopped on every path.
     */
    private void Login(String number, String code) {
        loading.start_loading();
        ApiInterface api_interface = ApiClient.getClient().create(ApiInterface.class);
        Call<Response_Msg> call = api_interface.login(number.trim(), code, G.APIKey);
        call.enqueue(new Callback<Response_Msg>() {
            @Override
            public void onResponse(Call<Response_Msg> call, Response<Response_Msg> response) {
                if (response.isSuccessful()) {
                    final String msg = response.body().getMsg();
                    if(msg.equals("newcode") || msg.equals("unsuccessful")){
                        counter_p++;
                        // The fifth rejection opens a countdown dialog that cannot be cancelled
                        // and resets the count, so the tenth opens it again; the toast below still
                        // shows each time.
                        if(counter_p==5){
                            View view=getLayoutInflater().inflate(R.layout.layout_countdown,null);
                            alertDialog = new AlertDialog.Builder(LoginActivity.this).setView(view).create();
                            text_countdown=view.findViewById(R.id.text_countdown);
                            alertDialog.setCancelable(false);
                            progressBarCircle=view.findViewById(R.id.progressBarCircle);
                            alertDialog.show();
                            startCountDownTimer();
                            counter_p=0;
                        }
                        Toast.makeText(LoginActivity.this, "کد تأیید نامعتبر است. ممکن است که منقضی شده باشد", Toast.LENGTH_SHORT).show();
                    }else if(msg.equals("fuiler")){
                        Toast.makeText(LoginActivity.this, getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                    }else {
                        // Any other reply counts as success. The marker G.login_check, the trimmed
                        // number and the reply as refresh_token are saved, the same keys that the
                        // check in onCreate and SplashActivity read.
                        startActivity(new Intent(LoginActivity.this,SplashActivity.class));
                        editor_login=sp_login.edit();
                        editor_login.putString("user_login",G.login_check);
                        editor_login.putString("user_number",number.trim());
                        editor_login.putString("refresh_token",msg);
                        editor_login.apply();
                        finish();
                    }
                    loading.stop_loading();
                } else {
                    loading.stop_loading();
                    Toast.makeText(LoginActivity.this, getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Response_Msg> call, Throwable t) {
                loading.stop_loading();
                Toast.makeText(LoginActivity.this, getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Ticks every second, starting at once, on the UI thread. The shown values run 10 down to 0.
     * The next tick finds 0 and replaces the cancelled timer with a fresh one, since a cancelled
     * Timer cannot schedule again. It also restores 11, closes the dialog and empties the code
     * field so the code must be retyped.
     */
    private void startCountDownTimer() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Update UI on main thread if necessary
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(counter_time==0){
                            timer.cancel();
                            timer=new Timer();
                            counter_time=11;
                            alertDialog.dismiss();
                            binding.CodeVorod.squareField.setText("");
                        }
                        counter_time--;
                        text_countdown.setText(""+counter_time);
                        progressBarCircle.setProgress(counter_time);
                    }
                });
            }
        }, 0, 1000);
    }



    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to this
        // activity's views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

}
