/*
 * Full-screen fragment that lists the bargir entries returned by the server's bargir_gr call in a
 * vertical RecyclerView backed by Adapter_Bargir. The request uses the token held by
 * SplashActivity.instance and runs only when that instance exists. A failed request or a
 * non-success reply leaves the list empty and shows the user nothing. The close icon pops the
 * activity's back stack, and onActivityCreated hides the soft keyboard once the view is in place.
 * The fragment also publishes itself in the static instance_bargir.
 */
package com.belbelia.driver.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelia.driver.Adapter.Adapter_Bargir;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.R;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.All_Responce;
import com.belbelia.driver.WebService.Model.Model_Bargir;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Fragment_Select_Bargir extends Fragment {
    RecyclerView recyclerView_bargir;
    public static Fragment_Select_Bargir instance_bargir;
    public Fragment_Select_Bargir() {
        // Required empty public constructor
    }

    public static Fragment_Select_Bargir getInstance_bargir() {
        return instance_bargir;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so getView() is non-null here and its window token can be
        // used to hide any open keyboard.
        final InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view= inflater.inflate(R.layout.fragment_select_bargir, container, false);
        instance_bargir=this;
        recyclerView_bargir=view.findViewById(R.id.recyclerBargir);
        recyclerView_bargir.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));

        // The empty catch also swallows any exception thrown while getBargir builds and enqueues
        // the request, so that case is silent as well.
        try {
            // throws when the splash instance is not set; the list is then not loaded
            int isActive=SplashActivity.instance.isActive;

            getBargir();

        }catch (Exception ex){}

        ImageView btnclose=view.findViewById(R.id.btn_close_f);
        btnclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // popBackStack removes the top back-stack entry, so the close icon leaves this
                // screen only if the fragment was added with addToBackStack.
                getActivity().getSupportFragmentManager().popBackStack();
            }
        });
        return  view;
    }

    private void getBargir(){
        ApiInterface api= ApiClient.getClient().create(ApiInterface.class);
        api.bargir_gr(SplashActivity.instance.getToken).enqueue(new Callback<All_Responce>() {
            @Override
            public void onResponse(Call<All_Responce> call, Response<All_Responce> response) {
                if(response.isSuccessful()){
                    // On success response.body() is taken to be non-null; a successful reply
                    // without a body would throw here.
                    List<Model_Bargir> list=response.body().getBargir_list();
                    recyclerView_bargir.setAdapter(new Adapter_Bargir(getActivity(),list));
                }

            }

            @Override
            public void onFailure(Call<All_Responce> call, Throwable t) {

            }
        });
    }
}
