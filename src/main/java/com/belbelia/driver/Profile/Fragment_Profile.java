/*
 * Requests the profile from the server with the splash token and fills the name, family, bargir
 * and plaque text views from the first entry of the returned list. The request runs once per view
 * creation, and only when SplashActivity.instance is available. An unsuccessful answer, an empty
 * list and a network failure all leave the views unchanged. The edit button asks
 * ProfileActivity.instance_profile to show page 1.
 */
package com.belbelia.driver.Profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.belbelia.driver.Activity.ProfileActivity;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.All_Responce;
import com.belbelia.driver.WebService.Model.Model_Profile;
import com.belbelia.driver.databinding.FragmentProfileBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_Profile extends Fragment {
    private FragmentProfileBinding binding;
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // Empty extras, so default-factory view models get none of this fragment's arguments.
        return CreationExtras.Empty.INSTANCE;
    }
    private void getProfile(){
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Call<All_Responce> call = api.info_profile(SplashActivity.instance.getToken);
        call.enqueue(new Callback<All_Responce>() {
            @Override
            public void onResponse(Call<All_Responce> call, Response<All_Responce> response) {
                if (response.isSuccessful()) {
                    List<Model_Profile> list = response.body().getProfileList();
                    // Only the first entry is shown and any further entries are ignored.
                    if (list.size()>0){
                        binding.txtName.setText(list.get(0).getName());
                        binding.txtFamily.setText(list.get(0).getFamily());
                        binding.txtBargir.setText(list.get(0).getBargir_name());
                        // The plaque line is the serial, then a fixed string literal, then plq1,
                        // plq2 and plq3 joined with no separators.
                        binding.txtPlak.setText(list.get(0).getShomare_serial_plaque()+"\u0627\u06cc\u0631\u0627\u0646-"+list.get(0).getPlq1()+list.get(0).getPlq2()+list.get(0).getPlq3());
                    }
                }
            }
            @Override
            public void onFailure(Call<All_Responce> call, Throwable t) {
            }
        });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentProfileBinding.inflate(inflater, container, false);
        try {
            // Fails when the splash instance is not available, skipping the profile request
            int active = SplashActivity.instance.isActive;
            getProfile();
        }catch (Exception e){

        }
        binding.btnEditNov.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigation is delegated to the static ProfileActivity instance, which must be
                // set while this fragment is on screen.
                ProfileActivity.instance_profile.get_page_select(1);
            }
        });
        return binding.getRoot();
    }
    /**
     * Static accessor that exposes the binding of the given fragment.
     */
    public static FragmentProfileBinding getBinding(Fragment_Profile instance){
        return instance.binding;
    }
}
