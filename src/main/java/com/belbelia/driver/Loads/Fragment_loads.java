/*
 * Shows a vertical list of loads fetched from the server, with a radio group that picks one of two
 * filter codes and a search box that narrows the rows already fetched. Each fetch clears the
 * cached rows and the list and shows the loading layout. On success it builds a fresh Adapter_Load
 * and copies the loads into all_data, which the search box then filters in memory without another
 * request. onCreateView stores the fragment in a static field, sets up the recycler, starts the
 * first fetch with filter 0 and installs the radio and text listeners, so getLoads needs
 * loadsBinding and must run after onCreateView.
 */
package com.belbelia.driver.Loads;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.Activity.CheckedChangeRouter;
import com.belbelia.driver.Adapter.Adapter_Load;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.R;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.All_Responce;
import com.belbelia.driver.WebService.Model.Model_Loads;
import com.belbelia.driver.WebService.Model.Model_selection;
import com.belbelia.driver.databinding.FragmentLoadsBinding;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_loads extends Fragment {
    private FragmentLoadsBinding loadsBinding;
    Adapter_Load adapter_load;
    /**
     * Copy of the last successful server list that the search watcher filters; it stays empty
     * until a response arrives and is emptied at the start of every fetch.
     */
    List<Model_Loads> all_data = new ArrayList<>();
    /**
     * Static handle assigned in onCreateView; each newly created view overwrites it with the
     * current fragment.
     */
    public static Fragment_loads instance_loads;
    /**
     * Returns empty creation extras, so view models made through this fragment's default factory
     * get none of the default extras such as its arguments.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }
    /**
     * Static entry point that forwards a checked radio id to the given fragment's filter logic.
     */
    public static void onFilterChecked(Fragment_loads instance, RadioGroup group, int checkedId) {
        instance.applyFilter(checkedId);
    }

    /**
     * Maps the checked id to the filter code sent to the server: radio_1 gives 0 and any other id
     * gives 1, so a cleared group (id -1) also fetches with 1.
     */
    private void applyFilter(int checkedId) {
        int filter_load;
        if (checkedId == R.id.radio_1) {
            filter_load = 0;
        } else {
            filter_load = 1;
        }
        getLoads(filter_load);
    }
    public void getLoads(int filter_load){
        // Emptied before the request, so a search typed while waiting finds no rows and does
        // nothing; the adapter is detached so old rows are not shown meanwhile.
        all_data.clear();
        loadsBinding.recyclerLoads.setAdapter(null);
        // The loading layout is hidden when the answer or the failure comes.
        loadsBinding.layoutLoading.setVisibility(View.VISIBLE);
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        // The token is read from the splash screen's static instance, so that instance must exist
        // when a fetch starts.
        Call<All_Responce> call = api.loads(SplashActivity.instance.getToken,filter_load);
        call.enqueue(new Callback<All_Responce>() {
            @Override
            public void onResponse(Call<All_Responce> call, Response<All_Responce> response) {
                if (response.isSuccessful()) {
                    List<Model_Loads> all_loads = response.body().getLoads();
                    List<Model_selection> all_selection = response.body().getSelections();
                    // A new adapter is built for each response and receives the same filter code
                    // that the request used.
                    adapter_load = new Adapter_Load(getActivity(), all_loads,all_selection, filter_load);
                    loadsBinding.recyclerLoads.setAdapter(adapter_load);
                    // Cleared again because the fetches can overlap; this way the cache holds
                    // exactly the rows just given to the adapter rather than rows appended from an
                    // earlier answer.
                    all_data.clear();
                    all_data.addAll(all_loads);
                    loadsBinding.layoutLoading.setVisibility(View.GONE);
                } else {
                    // A non-successful HTTP answer hides the loading layout and shows the short
                    // error toast.
                    loadsBinding.layoutLoading.setVisibility(View.GONE);
                    Toast.makeText(loadsBinding.getRoot().getContext(), R.string.error_msg, Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onFailure(Call<All_Responce> call, Throwable t) {
                // A network or conversion failure is handled the same way as a non-successful
                // answer.
                loadsBinding.layoutLoading.setVisibility(View.GONE);
                Toast.makeText(loadsBinding.getRoot().getContext(), R.string.error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        loadsBinding = FragmentLoadsBinding.inflate(inflater, container, false);
        instance_loads = this;
        loadsBinding.recyclerLoads.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        try {
            // Fails when the splash instance is not available, skipping the initial load
            int active = SplashActivity.instance.isActive;
            getLoads(0);
        }catch (Exception e){

        }
        // Radio changes are passed to CheckedChangeRouter, which is built with 2 and this
        // fragment.
        loadsBinding.radioGroup.setOnCheckedChangeListener(new CheckedChangeRouter(2, this));
        loadsBinding.edittextSearchload.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                ArrayList<Model_Loads> filter_data = new ArrayList<>();
                // Filtering starts only after a fetch has succeeded, which also guarantees that
                // adapter_load exists when filterList is called.
                if (all_data.size()>0){
                    for (Model_Loads rowItem : all_data) {
                        // This is a case-sensitive substring match on name, group or loading
                        // place, and an empty query matches every row, which restores the full
                        // list. For example, typing "ab" keeps a row whose group contains "ab" but
                        // not one that only contains "AB".
                        if (rowItem.getName_load().contains(charSequence) || rowItem.getName_group().contains(charSequence) || rowItem.getLoading_place().contains(charSequence)) {
                            filter_data.add(rowItem);
                        }
                    }
                    adapter_load.filterList(filter_data);
                }
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        return loadsBinding.getRoot();
    }
    /**
     * Static accessor that exposes the binding of the given fragment to other classes.
     */
    public static FragmentLoadsBinding getLoadsBinding(Fragment_loads instance){
        return instance.loadsBinding;
    }

    /**
     * Returns the fragment that most recently created its view, or null before any has.
     */
    public static Fragment_loads getInstance_loads(){
        return instance_loads;
    }
}
