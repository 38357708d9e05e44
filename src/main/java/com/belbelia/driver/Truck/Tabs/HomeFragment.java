/*
 * Builds the home tab: a vertical list of recent loads, a three-column grid of main actions, an
 * auto-cycling image slider, and buttons for the drawer, payment requests and loads. The state it
 * shares with SplashActivity.instance decides its flow: complete_profile gates the loads button,
 * getToken authorises the request, and ref_slider marks whether the slider and list are already
 * filled. Each new view resets ref_slider to 0 and calls getSlider. getSlider fetches mainInfo
 * asynchronously and fills the slider, list and request badge from the response. The fragment
 * publishes itself through the static instance_home.
 */
package com.belbelia.driver.Truck.Tabs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belbelia.driver.Activity.LoadsActivity;
import com.belbelia.driver.Activity.ProfileActivity;
import com.belbelia.driver.Activity.RequestPayBillActivity;
import com.belbelia.driver.Adapter.Adapter_LoadsMain;
import com.belbelia.driver.Adapter.Adapter_Main;
import com.belbelia.driver.Adapter.SliderAdapterExample;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.R;
import com.belbelia.driver.Truck.MainActivity;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.All_Responce;
import com.belbelia.driver.WebService.Model.Model_Loads;
import com.belbelia.driver.WebService.Model.SliderItem;
import com.belbelia.driver.databinding.FragmentHomeBinding;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;
import com.smarteist.autoimageslider.SliderView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import androidx.lifecycle.viewmodel.CreationExtras;

public class HomeFragment extends Fragment {

    /**
     * Replaced on every onCreateView; the asynchronous callbacks write to whichever binding is
     * current when they run.
     */
    public FragmentHomeBinding binding;
    private SliderAdapterExample adapter;



    /**
     * Set in onCreateView, so it stays null until a first view is created and then points to the
     * newest one.
     */
    public static HomeFragment instance_home;

    public static HomeFragment getInstance_home() {
        return instance_home;
    }



    // No default creation extras are supplied to view models of this fragment
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }



    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        binding = FragmentHomeBinding.inflate(inflater, container, false);


        instance_home = this;

        // Only the layout manager is set here; the adapter is attached later by getSlider once a
        // response arrives.
        binding.recyclerNewpro.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Starts empty and is filled by renewItems in getSlider.
        adapter = new SliderAdapterExample(getActivity());


        // Three columns per row.
        binding.recyclerMain.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        binding.recyclerMain.setAdapter(new Adapter_Main(getActivity()));



        binding.imageSlider.setSliderAdapter(adapter);
        binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.SCALE_DOWN);
        binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.imageSlider.setAutoCycleDirection(SliderView.AUTO_CYCLE_DIRECTION_BACK_AND_FORTH);
        binding.imageSlider.setIndicatorSelectedColor(Color.WHITE);
        binding.imageSlider.setIndicatorUnselectedColor(Color.GRAY);
        // The slider moves every 8 seconds and reverses at either end, following the
        // back-and-forth cycle direction.
        binding.imageSlider.setScrollTimeInSec(8);
        binding.imageSlider.setAutoCycle(true);
        binding.imageSlider.startAutoCycle();


        binding.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Depends on MainActivity.instance_main, which MainActivity's onCreate sets.
                MainActivity.instance_main.OpenMenu();
            }
        });


        binding.imgReqconnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), RequestPayBillActivity.class);
                startActivity(intent);
            }
        });




        binding.btnShowloads.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A complete_profile of 3 opens LoadsActivity, and 4 shows an "under review"
                // dialog. Any other value shows a dialog offering ProfileActivity, so an unknown
                // state falls back to asking for a complete profile.
                if (SplashActivity.instance.complete_profile==3){
                    Intent intent = new Intent(getActivity(), LoadsActivity.class);
                    startActivity(intent);
                }else if (SplashActivity.instance.complete_profile==4){
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
                    alertDialog.setTitle("راننده گرامی");
                    alertDialog.setMessage("اطلاعات شما در حال بررسی می باشد.لطفا منتظر تایید باشید.");
                    alertDialog.setNegativeButton("بستن", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                }else {

                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
                    alertDialog.setTitle("کاربر گرامی");
                    alertDialog.setMessage(getResources().getString(R.string.msg_profile));
                    alertDialog.setPositiveButton("تکمیل پروفایل", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            Intent intent = new Intent(getActivity(), ProfileActivity.class);
                            startActivity(intent);

                        }
                    });
                    alertDialog.setNegativeButton("بستن", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alert = alertDialog.create();
                    alert.show();
                }

            }
        });

        // A new view has an empty slider and list, so the next answer fills them again.
        SplashActivity.instance.ref_slider=0;
        // Only queues the request, so the view is returned before any data arrives.
        getSlider();


        return binding.getRoot();
    }



    /**
     * Calls mainInfo with the token held by SplashActivity. The slider and recent-loads list are
     * filled only while ref_slider is 0. The request badge and loading layout update on every
     * successful response; a failure hides the loading layout with the error toast.
     */
    public void getSlider() {


        ApiInterface service = ApiClient.getClient().create(ApiInterface.class);
        // Uses the token held by SplashActivity.instance.
        retrofit2.Call<All_Responce> call = service.mainInfo(SplashActivity.instance.getToken);


        // Retrofit on Android delivers these callbacks on the main thread, which allows the direct
        // view updates below.
        call.enqueue(new Callback<All_Responce>() {
            @Override
            public void onResponse(Call<All_Responce> call, Response<All_Responce> response) {

                if (response.isSuccessful()){
                    // The first successful response after a reset fills the views and sets
                    // ref_slider to 1. Later getSlider calls then update only the badge and the
                    // loading layout, until a new onCreateView resets the flag to 0.
                    if (SplashActivity.instance.ref_slider==0)
                    {
                        List<Model_Loads> list_new = response.body().getLoadsMain();
                        List<SliderItem> Data = response.body().getSliderItemList();

                        // An empty slider list leaves the adapter's current items in place.
                        if (Data.size()>0) {
                            adapter.renewItems(Data);
                        }

                        SplashActivity.instance.ref_slider=1;


                        // A new adapter is built for each fill instead of updating an existing
                        // one.
                        binding.recyclerNewpro.setAdapter(new Adapter_LoadsMain(getActivity(), list_new));
                    }



                    int count_req =response.body().getCount_req();

                    // Only a positive count is shown as given: a count of 5 shows 5, while 0 or a
                    // negative value shows 0.
                    if (count_req>0)
                    {
                        binding.imgReqconnter.setBadgeValue(count_req);
                    }else
                    {
                        binding.imgReqconnter.setBadgeValue(0);
                    }


                    // Hidden after a successful response. An unsuccessful response or a failed
                    // call hides it with the error toast.
                    binding.loadingLayout.setVisibility(View.GONE);


                }else {
                    binding.loadingLayout.setVisibility(View.GONE);
                    Toast.makeText(binding.getRoot().getContext(), R.string.error_msg, Toast.LENGTH_SHORT).show();
                }



            }

            @Override
            public void onFailure(Call<All_Responce> call, Throwable t) {
                binding.loadingLayout.setVisibility(View.GONE);
                Toast.makeText(binding.getRoot().getContext(), R.string.error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
