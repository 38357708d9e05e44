/*
 * Shows the list from the waybills_loads endpoint and, when that list comes back empty, cancels an
 * alarm and stops LocationService. onCreateView inflates the binding and publishes this fragment
 * through the static instance_barname, so code elsewhere can reach it and call getWaybills again.
 * It then shows the loading layout and starts the first request. getWaybills enqueues the Retrofit
 * call; its callback binds an Adapter_Waybills, or shows the not-found layout and runs the stop
 * steps, or shows an error toast. The callback needs the binding from onCreateView and
 * MainActivity.instance_main to be set.
 */
package com.belbelia.driver.Loads;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.Adapter.Adapter_Waybills;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.R;
import com.belbelia.driver.Service_Gps.LocationService;
import com.belbelia.driver.Truck.MainActivity;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.All_Responce;
import com.belbelia.driver.WebService.Model.Model_Waybills;
import com.belbelia.driver.databinding.FragmentBarnamehBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_Barnameh extends Fragment {

    private FragmentBarnamehBinding barnamehBinding;
    /**
     * Holds the fragment whose view was created most recently; it is reassigned on each
     * onCreateView and returned by getInstance_barname.
     */
    public static Fragment_Barnameh  instance_barname;
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        barnamehBinding = FragmentBarnamehBinding.inflate(inflater, container, false);
        barnamehBinding.recyclerBarname.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        // Assigned before the request, so the instance is published even when the try block below
        // skips getWaybills.
        instance_barname=this;
        barnamehBinding.layoutLoading.setVisibility(View.VISIBLE);
       try{
           // fails when the splash instance is not available yet
           int isActive = SplashActivity.instance.isActive;
           getWaybills();
       }catch (Exception e){

       }

        return barnamehBinding.getRoot();
    }

    /**
     * Returns null until onCreateView has run at least once.
     */
    public static Fragment_Barnameh getInstance_barname() {
        return instance_barname;
    }

    public void getWaybills(){
        // Removing the old adapter keeps stale entries off screen while a reload is in flight, and
        // leaves the list blank if the result is empty.
        barnamehBinding.recyclerBarname.setAdapter(null);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        Call<All_Responce> call = apiService.waybills_loads(SplashActivity.instance.getToken);
        call.enqueue(new Callback<All_Responce>() {
            @Override
            public void onResponse(Call<All_Responce> call, Response<All_Responce> response) {
                // Unsuccessful responses and failures hide the loading layout with the error toast.
                if (response.isSuccessful()) {
                    List<Model_Waybills> modelwaybillsList =response.body().getWaybillsList();
                    // Any non-empty list, even one entry, keeps tracking running; only an empty
                    // list reaches the stop branch.
                    if (modelwaybillsList.size() > 0) {
                        barnamehBinding.LayoutNotfound.setVisibility(View.GONE);
                        barnamehBinding.recyclerBarname.setAdapter(new Adapter_Waybills(getActivity(),modelwaybillsList));
                    }else {
                        barnamehBinding.LayoutNotfound.setVisibility(View.VISIBLE);
                        // Cancels the pendingIntent registered with MainActivity.instance_main's
                        // alarmManager, so that alarm no longer fires; both fields must be set by
                        // the time this callback runs.
                        MainActivity.instance_main.alarmManager.cancel(MainActivity.instance_main.pendingIntent);
                        //stop location gps
                        Context context = barnamehBinding.getRoot().getContext();
                        if (android.os.Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
                            context.stopService(new Intent(context, LocationService.class));
                            context.stopService(new Intent(context, LocationService.class));
                        } else {
                            context.stopService(new Intent(context, LocationService.class));

                        }
                    }
                    // Runs after both branches, so the loading layout is hidden for empty and
                    // non-empty lists alike.
                    barnamehBinding.layoutLoading.setVisibility(View.GONE);
                } else {
                    barnamehBinding.layoutLoading.setVisibility(View.GONE);
                    Toast.makeText(barnamehBinding.getRoot().getContext(), R.string.error_msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<All_Responce> call, Throwable t) {
                barnamehBinding.layoutLoading.setVisibility(View.GONE);
                Toast.makeText(barnamehBinding.getRoot().getContext(), R.string.error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
