/*
 * Shows the driver's wallet: the balance and a list of wallet entries fetched from the
 * statistics_wallet endpoint, filtered by a two-choice radio group. Checking radio_1_w or
 * radio_2_w sets status to 0 or 1, clears the list and calls getpay_w. That method shows the
 * progress bar, sends the token and status, and on success fills in the balance and a new
 * Adapter_Wallet. The instance is stored in instance_wallet, and static accessors expose its
 * binding and number formatter. A button stacks Fragment_Wallet over the screen, and every resume
 * runs Util's check_active.
 */
package com.belbelia.driver.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.belbelia.driver.Adapter.Adapter_Wallet;
import com.belbelia.driver.Fragments.Fragment_Wallet;
import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.Loading;
import com.belbelia.driver.R;
import com.belbelia.driver.Utils.Far_Number;
import com.belbelia.driver.Utils.Util;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.All_Responce;
import com.belbelia.driver.WebService.Model.Model_Wallet;
import com.belbelia.driver.WebService.Model.Wallet_Balance;
import com.belbelia.driver.databinding.ActivityWalletBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WalletActivity extends AppCompatActivity {
    private ActivityWalletBinding binding;
    private Far_Number far_number;
    public static WalletActivity instance_wallet;
    private Loading loading;
    /**
     * Filter sent to the server: 0 for radio_1_w and 1 for radio_2_w. It starts at 0, which is the
     * value the first load in onCreate uses.
     */
    private int status = 0;

    /**
     * Static bridge that CheckedChangeRouter calls for kind 0; it only forwards to the private
     * selectStatus.
     */
    public static void handleCheckedChange(WalletActivity walletActivity, RadioGroup group, int checkedId) {
        walletActivity.selectStatus(group, checkedId);
    }

    public static ActivityWalletBinding getBinding(WalletActivity walletActivity) {
        return walletActivity.binding;
    }

    public static Far_Number getFarNumber(WalletActivity walletActivity) {
        return walletActivity.far_number;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * Any id other than the two wallet radios returns early and leaves status and the current list
     * untouched. For radio_2_w, for example, status becomes 1, the adapter is set to null so the
     * old rows disappear while the request runs, and getpay_w(1) reloads the list.
     */
    private void selectStatus(RadioGroup radioGroupFilter, int checkedId) {
        switch (checkedId) {
            case R.id.radio_1_w:
                status = 0;
                break;
            case R.id.radio_2_w:
                status = 1;
                break;
            default:
                return;
        }
        binding.recyclerPayW.setAdapter(null);
        getpay_w(status);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWalletBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        instance_wallet = this;
        loading = new Loading(WalletActivity.this);
        binding.recyclerPayW.setLayoutManager(new LinearLayoutManager(getBaseContext(), LinearLayoutManager.VERTICAL, false));
        far_number = new Far_Number();
        binding.radioGroupWallet.setOnCheckedChangeListener((group, checkedId) -> selectStatus(group, checkedId));
        int isActive = 0;
        // The first load sits inside the try block. An exception thrown while reading
        // SplashActivity.instance or starting the request is swallowed, and the screen then stays
        // without data.
        try {
            isActive = SplashActivity.instance.isActive;
            getpay_w(status);
        } catch (Exception e) {

        }
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnEtebar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fragment_Wallet is added on top of fromlayout_wallet rather than replacing it,
                // and the back stack entry lets Back remove it again.
                Fragment_Wallet wallet = new Fragment_Wallet();
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.addToBackStack(null);
                transaction.add(R.id.fromlayout_wallet, wallet).commit();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs Util's check_active on every resume, including the first one right after onCreate.
        new Util(WalletActivity.this).check_active();
    }

    public void getpay_w(int status) {
        // Shown for each request. The answer or the failure hides it again.
        binding.progressWallet.setVisibility(View.VISIBLE);
        Call<All_Responce> pay_w = ApiClient.getClient().create(ApiInterface.class).statistics_wallet(SplashActivity.instance.getToken, status);
        pay_w.enqueue(new Callback<All_Responce>() {
            @Override
            public void onResponse(Call<All_Responce> call, Response<All_Responce> response) {
                if (response.isSuccessful()) {
                    List<Model_Wallet> walletList = response.body().getWalletList();
                    List<Wallet_Balance> wallet_balancesList = response.body().getBalanceList();
                    // The balance text changes only when the server sends at least one balance
                    // entry, and only the first entry is shown. An empty list leaves the previous
                    // text in place.
                    if (wallet_balancesList.size() > 0)
                        binding.walletBalance.setText(far_number.Numbric_price(wallet_balancesList.get(0).getBalance_wallet()));
                    // A new adapter is built for each response, so the list shows only the entries
                    // for the latest status.
                    Adapter_Wallet adapter_wallet = new Adapter_Wallet(WalletActivity.this, walletList);
                    binding.recyclerPayW.setAdapter(adapter_wallet);
                    binding.progressWallet.setVisibility(View.GONE);
                } else {
                    binding.progressWallet.setVisibility(View.GONE);
                    Toast.makeText(WalletActivity.this, R.string.error_msg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<All_Responce> call, Throwable t) {
                binding.progressWallet.setVisibility(View.GONE);
                Toast.makeText(WalletActivity.this, R.string.error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

}
