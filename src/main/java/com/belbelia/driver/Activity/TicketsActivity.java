/*
 * Loads the driver's support tickets from the API into a vertical list and lets the driver open a
 * dialog to add a new one. onCreate inflates the binding, stores the activity in the static
 * instanceTicket and sets the layout manager. It then calls getTicket, whose callback swaps in a
 * new Adapter_Ticket and hides the loading layout. The request token is read from
 * SplashActivity.instance, so that instance must exist before this screen is created.
 */
package com.belbelia.driver.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belbelia.driver.Adapter.Adapter_Ticket;
import com.belbelia.driver.Fragments.Fragment_Add_Ticekt;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.R;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.All_Responce;
import com.belbelia.driver.WebService.Model.Model_Ticket;
import com.belbelia.driver.databinding.ActivityTicketsBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TicketsActivity extends AppCompatActivity {
    private ActivityTicketsBinding binding;
    /**
     * Set in onCreate and never cleared here, so it refers to the most recently created tickets
     * screen; getInstanceTicket returns it.
     */
    public static TicketsActivity instanceTicket;

    public static TicketsActivity getInstanceTicket() {
        return instanceTicket;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its interceptors apply to every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Each call sends a new listTickets request with the saved token. On success the adapter is
     * replaced, so calling this again refreshes the whole list rather than appending to it.
     */
    public void getTicket() {
        Call<All_Responce> ranandeTicket = ApiClient.getClient().create(ApiInterface.class).listTickets(SplashActivity.instance.getToken);
        ranandeTicket.enqueue(new Callback<All_Responce>() {
            @Override
            public void onResponse(Call<All_Responce> call, Response<All_Responce> response) {
                // Only a successful response replaces the adapter. A failure or an unsuccessful
                // status hides the loading layout with the error toast.
                if (response.isSuccessful()) {
                    // body() is read only in the successful branch, and its ticket list goes
                    // straight into a new adapter.
                    List<Model_Ticket> ticketList = response.body().getTickets();
                    Adapter_Ticket ticket = new Adapter_Ticket(TicketsActivity.this, ticketList);
                    binding.recyclerTicket.setAdapter(ticket);
                    binding.layoutLoading.setVisibility(View.GONE);
                } else {
                    binding.layoutLoading.setVisibility(View.GONE);
                    Toast.makeText(TicketsActivity.this, R.string.error_msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<All_Responce> call, Throwable t) {
                binding.layoutLoading.setVisibility(View.GONE);
                Toast.makeText(TicketsActivity.this, R.string.error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTicketsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instanceTicket = this;
        // The layout manager is set before getTicket runs, so it is already in place when the
        // callback attaches the adapter.
        binding.recyclerTicket.setLayoutManager(new LinearLayoutManager(TicketsActivity.this, LinearLayoutManager.VERTICAL, false));
        getTicket();
        binding.btnFragmentTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // show() puts Fragment_Add_Ticekt up as a dialog through the support fragment
                // manager, and the ticket list stays underneath it.
                Fragment_Add_Ticekt ticekt = new Fragment_Add_Ticekt();
                ticekt.show(getSupportFragmentManager(), ticekt.getTag());
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Static accessor for the private binding, so other classes can reach this screen's views.
     */
    public static ActivityTicketsBinding getBinding(TicketsActivity ticketsActivity) {
        return ticketsActivity.binding;
    }
}
