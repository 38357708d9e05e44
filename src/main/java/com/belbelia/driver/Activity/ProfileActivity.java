/*
 * Drives a step-by-step profile registration. onCreate publishes the instance in a static field
 * and creates the loading dialog. If SplashActivity's instance is reachable, it then asks the
 * server through check_profile which step is next, and the answer picks the fragment put into
 * framlayoutProfile. Fragments can move on through get_page_select or the static openFragment. The
 * image pickers return here through onActivityResult, which copies and compresses the picked
 * files, keeps them in public fields and previews them in Fragment_License. Both the back button
 * and the system back key ask for confirmation before finishing.
 */
package com.belbelia.driver.Activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.belbelia.driver.Intro.SplashActivity;
import com.belbelia.driver.Loading;
import com.belbelia.driver.Profile.Fragment_License;
import com.belbelia.driver.Profile.Fragment_National_id;
import com.belbelia.driver.Profile.Fragment_Nov_Number;
import com.belbelia.driver.Profile.Fragment_Profile;
import com.belbelia.driver.R;
import com.belbelia.driver.Utils.Util;
import com.belbelia.driver.Utils.saveBitmapToFile;
import com.belbelia.driver.WebService.ApiClient;
import com.belbelia.driver.WebService.ApiInterface;
import com.belbelia.driver.WebService.Model.Response_Msg;
import com.belbelia.driver.databinding.ActivityProfileBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileActivity extends AppCompatActivity {

    private ActivityProfileBinding binding;

    /**
     * Holds the last ProfileActivity created; it is set in onCreate and never cleared here.
     */
    public static ProfileActivity instance_profile;

    /**
     * Compressed images from the two pickers; each stays null until a pick with request code 100
     * or 101 returns RESULT_OK.
     */
    public File file_img_kartsabz = null;
    public File file_img_emza = null;

    private Loading loading;

    @Override
    public void onResume() {
        super.onResume();
        new Util(this).check_active();
    }

    /**
     * Static accessors; the asynchronous callbacks use getLoading, and runCheckProfile and
     * openFragment expose the private methods to code outside this class.
     */
    public static Loading getLoading(ProfileActivity profileActivity) {
        return profileActivity.loading;
    }

    public static void runCheckProfile(ProfileActivity profileActivity) {
        profileActivity.get_check_profile();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    public static void openFragment(ProfileActivity profileActivity, Fragment fragment) {
        profileActivity.open_fragment(fragment);
    }

    public static ProfileActivity getInstance_profile() {
        return instance_profile;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        instance_profile = this;
        loading = new Loading(this);

        try {
            // Reading isActive throws when SplashActivity.instance is null, and the empty catch
            // then skips the step request, leaving the frame empty.
            int isActive = SplashActivity.instance.isActive;
            get_check_profile();
        } catch (Exception e) {
        }

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder alert = new AlertDialog.Builder(ProfileActivity.this);
                alert.setMessage("می خواهی خارج بشی؟");
                alert.setPositiveButton("بله", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        finish();
                    }
                });
                alert.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                alert.create();

                alert.show();

            }
        });

    }

    /**
     * Asks the server which registration step comes next and opens that step's fragment. The
     * loading dialog is shown until the answer or the failure arrives.
     */
    private void get_check_profile() {
        // Shown again on each retry, and dismissed in every branch below once the answer or the
        // failure arrives.
        loading.start_loading();

        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        Call<Response_Msg> call_profile = api.check_profile(SplashActivity.instance.getToken);

        call_profile.enqueue(new Callback<Response_Msg>() {
            @Override
            public void onResponse(Call<Response_Msg> call, Response<Response_Msg> response) {
                if (response.isSuccessful()) {
                    Response_Msg res_msg = response.body();

                    String msg = res_msg.getMsg();

                    // The server's msg selects the step: "fuiler" offers a non-cancelable retry or
                    // close dialog, "0" opens Fragment_National_id, "1" Fragment_Nov_Number, "2"
                    // Fragment_License, and anything else, such as "3", opens Fragment_Profile.
                    if (msg.equals("fuiler")) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this, R.style.AlertDialogCustom);
                        builder.setTitle("کاربر گرامی");
                        builder.setMessage("خطایی رخ داده است.لطفا مجدد تلاش کنید.");
                        builder.setCancelable(false);
                        builder.setPositiveButton("تلاش مجدد", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                // Retry reruns the whole check, which shows the loading dialog
                                // again and issues a new request.
                                get_check_profile();
                            }
                        });
                        builder.setNegativeButton("بستن", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                                finish();
                            }
                        });
                        builder.create().show();
                    } else if (msg.equals("0")) {
                        openFragment(ProfileActivity.this, new Fragment_National_id());
                    } else if (msg.equals("1")) {
                        openFragment(ProfileActivity.this, new Fragment_Nov_Number());
                    } else if (msg.equals("2")) {
                        openFragment(ProfileActivity.this, new Fragment_License());
                    } else {
                        openFragment(ProfileActivity.this, new Fragment_Profile());
                    }

                    // Also runs after the fuiler dialog is shown, so only that dialog stays on
                    // screen.
                    ProfileActivity.getLoading(ProfileActivity.this).stop_loading();
                } else {
                    ProfileActivity.getLoading(ProfileActivity.this).stop_loading();
                    Toast.makeText(ProfileActivity.this, R.string.error_msg, Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<Response_Msg> call, Throwable t) {
                ProfileActivity.getLoading(ProfileActivity.this).stop_loading();
                Toast.makeText(ProfileActivity.this, R.string.error_msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Replaces the frame's fragment without a back stack entry, so moving between steps cannot be
     * undone with the back key; back goes to onBackPressed instead.
     */
    private void open_fragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.framlayoutProfile, fragment).commit();
    }

    /**
     * Maps 1 to Fragment_Nov_Number, 2 to Fragment_License and 3 to Fragment_Profile, matching the
     * server's "1" and "2"; 0 or any other number leaves the current fragment in place.
     */
    public void get_page_select(int number_page) {
        switch (number_page) {
            case 1:
                open_fragment(new Fragment_Nov_Number());
                break;
            case 2:
                open_fragment(new Fragment_License());
                break;
            case 3:
                open_fragment(new Fragment_Profile());
                break;
        }
    }

    /** Copies a picked image, which the gallery gives as a content URI, into the cache folder. */
    private File pickedFile(Uri uri, String name) {
        // The caller supplies the name, so each pick overwrites the previous copy for the same
        // picker in the cache directory.
        File file = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // Copies in 8192-byte chunks until read returns no more bytes; try-with-resources
            // closes both streams even when the copy throws.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // An image that cannot be read leaves the file empty, and its upload then fails.
        }
        return file;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 is the kartsabz picker and 101 the emza picker. Any other code, or a
        // result other than RESULT_OK such as a cancelled pick, leaves the stored files untouched.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                Uri imageUri = data.getData();
                // Copies the picked image into a file. The compressed copy from saveBitmapToFile is
                // what gets stored.
                File file_img = pickedFile(imageUri, "pick_kartsabz");
                saveBitmapToFile s = new saveBitmapToFile(this, file_img);
                file_img_kartsabz = s.BitmapToFile();
                // The preview uses the original URI, not the compressed file, and needs
                // Fragment_License.instance_license to be set.
                Fragment_License.instance_license.binding.btnKartsabz.setImageURI(imageUri);
            }
        } else if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                Uri imageUri = data.getData();
                File file_img = pickedFile(imageUri, "pick_emza");
                saveBitmapToFile s = new saveBitmapToFile(this, file_img);
                file_img_emza = s.BitmapToFile();
                Fragment_License.instance_license.binding.btnSignature.setImageURI(imageUri);
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Replaces the default back behaviour: super is not called, so the activity finishes only
        // when the positive button is pressed, and the negative button just closes the dialog.
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("می خواهی خارج بشی؟");
        alert.setPositiveButton("بله", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finish();
            }
        });
        alert.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        alert.create();
        alert.show();
    }
}
