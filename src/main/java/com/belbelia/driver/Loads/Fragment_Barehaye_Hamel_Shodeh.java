/*
 * Shows a vertical list of carried loads fetched from the loads_carried endpoint with the token
 * held by SplashActivity.instance. onCreateView inflates the binding and shows the loading layout,
 * then calls getloadsCarried if the splash instance can be read. getloadsCarried enqueues a
 * Retrofit call whose callback fills the RecyclerView with an Adapter_Carried, shows the not-found
 * layout for an empty list, or shows an error toast. The binding field is shared with that
 * asynchronous callback, so onCreateView must have set it before getloadsCarried runs.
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

import com.belbelia.driver.Adapter.Adapter_Carried;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.R;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.All_Responce;
import com.belbelia.driver.WebService.Model.Model_Waybills;
import com.belbelia.driver.databinding.FragmentBarehayeHamelShodehBinding;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_Barehaye_Hamel_Shodeh extends Fragment {

    /**
     * Set in onCreateView and read again by the Retrofit callbacks, which run only after the
     * request completes.
     */
    private FragmentBarehayeHamelShodehBinding binding;

    /**
     * Supplies empty creation extras instead of the fragment's defaults, so a ViewModel built
     * through the default factory receives none of them.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentBarehayeHamelShodehBinding.inflate(inflater, container, false);
        binding.recBarehayeHamlshode.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // Shown before the request starts, and hidden only by the callbacks in getloadsCarried; if
        // the try block below skips the call, it stays visible.
        binding.layoutLoading.setVisibility(View.VISIBLE);
        try {
            // fails when the splash instance is not available yet
            int isActive = SplashActivity.instance.isActive;
            getloadsCarried();
        } catch (Exception e) {

        }

        return binding.getRoot();
    }

    /**
     * Clears the adapter so the previous list is not shown while the new request runs, then
     * enqueues the call; Retrofit on Android delivers onResponse or onFailure on the main thread,
     * where the views are changed.
     */
    public void getloadsCarried() {
        binding.recBarehayeHamlshode.setAdapter(null);
        ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
        // The token is read from SplashActivity.instance when the call is built, so that instance
        // must exist; onCreateView reaches this only after reading isActive succeeded.
        Call<All_Responce> call = apiService.loads_carried(SplashActivity.instance.getToken);
        call.enqueue(new Callback<All_Responce>() {
            @Override
            public void onResponse(Call<All_Responce> call, Response<All_Responce> response) {
                // An unsuccessful response or onFailure hides the loading layout with the error
                // toast.
                if (response.isSuccessful()) {
                    List<Model_Waybills> loadscarried = response.body().getLoadscarried();
                    // An empty list leaves the adapter null, as cleared at the top, and shows the
                    // not-found layout; a list of, say, 3 items hides that layout and binds all 3.
                    if (loadscarried.size() > 0) {
                        binding.LayoutNotfound.setVisibility(View.GONE);
                        binding.recBarehayeHamlshode.setAdapter(new Adapter_Carried(getActivity(), loadscarried));
                    } else {
                        binding.LayoutNotfound.setVisibility(View.VISIBLE);
                    }
                    // Hidden after both branches, so the loading layout disappears whether or not
                    // any items came back.
                    binding.layoutLoading.setVisibility(View.GONE);
                } else {
                    binding.layoutLoading.setVisibility(View.GONE);
                    Toast.makeText(binding.getRoot().getContext(), R.string.error_msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<All_Responce> call, Throwable t) {
                binding.layoutLoading.setVisibility(View.GONE);
                Toast.makeText(binding.getRoot().getContext(), R.string.error_msg, Toast.LENGTH_SHORT).show();
            }
        });

    }
}
