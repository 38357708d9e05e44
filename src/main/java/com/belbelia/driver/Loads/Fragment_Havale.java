/*
 * Lists the Model_Havale entries from the havale_bar endpoint in a vertical RecyclerView.
 * onCreateView inflates the binding and stores this fragment in the static instance_havale, then
 * calls getHavaleh if SplashActivity.instance can be read. getHavaleh shows the loading layout and
 * enqueues the Retrofit call. Its callback binds an Adapter_Havale, shows the not-found layout for
 * an empty list, or shows an error toast. getHavaleh is public and reachable through
 * getInstance_havale, so it can be called again to refresh once the view exists.
 */
package com.belbelia.driver.Loads;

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

import com.belbelia.driver.Adapter.Adapter_Havale;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.R;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.All_Responce;
import com.belbelia.driver.WebService.Model.Model_Havale;
import com.belbelia.driver.databinding.FragmentHavaleBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_Havale extends Fragment {

    private FragmentHavaleBinding havaleBinding;
    /**
     * Holds the fragment whose view was created last; it is null before the first onCreateView.
     */
    public static Fragment_Havale  instance_havale;
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        havaleBinding = FragmentHavaleBinding.inflate(inflater, container, false);
        // Published before the request, so getInstance_havale returns this fragment even when the
        // try block skips the first load.
        instance_havale=this;
        havaleBinding.recHavale.setLayoutManager(new LinearLayoutManager(getActivity(),RecyclerView.VERTICAL,false));
        try {
            // fails when the splash instance is not available yet
            int isActive = SplashActivity.instance.isActive;
            getHavaleh();
        }catch (Exception e){

        }

        return havaleBinding.getRoot();
    }

    public static Fragment_Havale getInstance_havale() {
        return instance_havale;
    }

    /**
     * Unlike the other list fragments here, this method shows the loading layout itself and does
     * not clear the adapter first, so on a refresh the previous entries stay visible while the
     * request runs.
     */
    public void getHavaleh(){
        havaleBinding.layoutLoading.setVisibility(View.VISIBLE);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The token is read each time the call is built, so every refresh sends the current value.
        Call<All_Responce> call = apiService.havale_bar(SplashActivity.instance.getToken);
        call.enqueue(new Callback<All_Responce>() {
            @Override
            public void onResponse(Call<All_Responce> call, Response<All_Responce> response) {
                // Unsuccessful responses and failures hide the loading layout with the error toast.
                if (response.isSuccessful()) {
                    List<Model_Havale> modelHavales =response.body().getHavaleList();
                    // A list with at least one entry hides the not-found layout and replaces the
                    // adapter; zero entries show that layout.
                    if (modelHavales.size() > 0) {
                        havaleBinding.LayoutNotfound.setVisibility(View.GONE);
                        havaleBinding.recHavale.setAdapter(new Adapter_Havale(getActivity(),modelHavales));
                    }else {
                        havaleBinding.LayoutNotfound.setVisibility(View.VISIBLE);
                    }
                    // Hidden after both branches of a successful response.
                    havaleBinding.layoutLoading.setVisibility(View.GONE);
                } else {
                    havaleBinding.layoutLoading.setVisibility(View.GONE);
                    Toast.makeText(havaleBinding.getRoot().getContext(), R.string.error_msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<All_Responce> call, Throwable t) {
                havaleBinding.layoutLoading.setVisibility(View.GONE);
                Toast.makeText(havaleBinding.getRoot().getContext(), R.string.error_msg, Toast.LENGTH_SHORT).show();
            }
        });

    }
}
