/*
 * Builds the licence form's view and wires its four buttons: two send image-pick requests through
 * the host activity, one opens the rules screen, and one submits the form. Submitting reads the
 * files that the host ProfileActivity holds. It then chooses between the two Profile_License
 * constructors.
 */
package com.belbelia.driver.Profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.belbelia.driver.Activity.ProfileActivity;
import com.belbelia.driver.Activity.RegulationActivity;
import com.belbelia.driver.Server.Profile_License;
import com.belbelia.driver.databinding.FragmentLicenseBinding;

/**
 * Licence step of the profile. The green card (request code 100) and the signature (101) are
 * picked through the activity, whose onActivityResult keeps the files. With a green card picked
 * the form is sent with the upload, otherwise without.
 */
public class Fragment_License extends Fragment {
    /**
     * Assigned again on every onCreateView and holds the views of the latest inflation; the root
     * returned below comes from it.
     */
    public FragmentLicenseBinding binding;
    /**
     * Points at the fragment whose view was created last; every onCreateView overwrites it and
     * nothing here clears it.
     */
    public static Fragment_License instance_license;

    /**
     * Returns empty extras instead of the defaults, so a view-model factory asked through this
     * fragment gets no application, saved-state or argument entries.
     */
    @NonNull
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentLicenseBinding.inflate(getLayoutInflater());
        instance_license = this;
        binding.btnKartsabz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImage(100);
            }
        });
        binding.btnSignature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImage(101);
            }
        });
        binding.btnRulsElbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), RegulationActivity.class));
            }
        });
        binding.btnCompleteProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fragment must be hosted by ProfileActivity; any other host makes this cast
                // throw.
                ProfileActivity activity = (ProfileActivity) getActivity();
                // Only the green-card file decides the branch; file_img_emza is passed with
                // whatever it holds, and the last argument is 1 on this path and 0 on the other.
                if (activity.file_img_kartsabz != null) {
                    new Profile_License(activity, activity.file_img_emza, activity.file_img_kartsabz, 1).ProfileLicense();
                } else {
                    new Profile_License(activity, 0).ProfileLicense();
                }
            }
        });
        return binding.getRoot();
    }

    private void pickImage(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The request is started from the activity rather than the fragment, so the result reaches
        // the activity's onActivityResult with the plain code 100 or 101. getActivity() must not
        // be null here, so the fragment has to be attached.
        getActivity().startActivityForResult(intent, requestCode);
    }
}
