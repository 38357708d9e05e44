/*
 * Runs the driver's main screen: it shows HomeFragment in the main frame and a right-edge drawer
 * menu, and it asks for location permission. The drawer rows come from two parallel lists, one of
 * titles and one of icon resources, which IA_Menu draws. A click on a row is sent by its position
 * to an activity, a waybill-type dialog fragment or a logout confirmation. The activity publishes
 * itself through the static instance_main so that HomeFragment can open the drawer. onCreate also
 * loads a shared Typeface for persian_iran_font and prepares a broadcast PendingIntent and an
 * AlarmManager in public fields.
 */
package com.belbelia.driver.Truck;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.belbelia.driver.Activity.Activity_Contact_Us;
import com.belbelia.driver.Activity.BillLadingActivity;
import com.belbelia.driver.Activity.RegulationActivity;
import com.belbelia.driver.Activity.TicketsActivity;
import com.belbelia.driver.Activity.WalletActivity;
import com.belbelia.driver.Fragments.SelectTypeWaybillFragment;
import com.belbelia.driver.Intro.LoginActivity;
import com.belbelia.driver.R;
import com.belbelia.driver.Service_Gps.Notification_GPS;
import com.belbelia.driver.Truck.Tabs.HomeFragment;
import com.belbelia.driver.Utils.Util;
import com.belbelia.driver.databinding.ActivityMainBinding;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {
    /**
     * Set in onCreate, so it is null until the first MainActivity is created and then points to
     * the newest one.
     */
    public static MainActivity instance_main;
    /**
     * Both alarm fields are filled in onCreate, but this class sets no alarm with them.
     */
    public AlarmManager alarmManager;
    public PendingIntent pendingIntent;

    /**
     * Static and loaded in onCreate, so persian_iran_font applies a null typeface if it is called
     * before any MainActivity exists.
     */
    public static Typeface typeface;
    private static final int LOCATION_PERMISSION_CODE = 100;

    private ActivityMainBinding binding;


    /**
     * Index i in both lists describes the same drawer row, so entries must be added in pairs, and
     * their order fixes the positions handled in the click switch.
     */
    ArrayList<String> arrayList_menu = new ArrayList<>();
    ArrayList<Integer> arrayList_menu_icon = new ArrayList<>();

    private void checkLocationPermission() {
        // A request is made only when neither fine nor coarse location is granted; holding either
        // one skips it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // The answer arrives in onRequestPermissionsResult under LOCATION_PERMISSION_CODE
            // (100).
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_PERMISSION_CODE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to this screen, not only on first creation.
        new Util(this).check_active();
    }


    public static MainActivity getInstance_main() {
        return instance_main;
    }


    private void open_fragment(Fragment fragment) {
        // replace removes any fragment already in frame_layout_main, so each call leaves exactly
        // the new fragment there.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.frame_layout_main, fragment).commit();
    }

    /**
     * Walks the view tree depth first: a ViewGroup only recurses into its children, and a leaf
     * TextView gets the shared typeface and a text size of 12. Any exception is swallowed, so the
     * views not yet reached stay unstyled.
     */
    public static void persian_iran_font(Context context, View v) {
        try {
            if (v instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) v;
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View child = vg.getChildAt(i);
                    persian_iran_font(context, child);
                }
            } else {
                if (v instanceof TextView) {
                    ((TextView) v).setTypeface(typeface);
                    ((TextView) v).setTextSize(12);
                }
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // Wrapping the base context lets ViewPump's inflation interceptors act on every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());




        // Assigned before HomeFragment is committed; the fragment's menu button reaches OpenMenu
        // through this field.
        instance_main = this;
        // Reloaded from assets on every onCreate, replacing the static shared with
        // persian_iran_font.
        typeface = Typeface.createFromAsset(getAssets(), "fonts/VazirRegular.ttf");
        open_fragment(new HomeFragment());

        Intent notification = new Intent(this, Notification_GPS.class);

        // A broadcast aimed at Notification_GPS, with request code 0 and FLAG_MUTABLE.
        pendingIntent = PendingIntent.getBroadcast(this, 0, notification, PendingIntent.FLAG_MUTABLE);

        alarmManager=(AlarmManager)getSystemService(ALARM_SERVICE);



        // Seven title and icon pairs are added, giving positions 0 to 6; position 6, the last one,
        // is the logout entry.
        arrayList_menu.add("قوانین");
        arrayList_menu_icon.add(R.drawable.ic_regulation);

        arrayList_menu.add("کیف پول");
        arrayList_menu_icon.add(R.drawable.ic_wallet);

        arrayList_menu.add("دریافت بارنامه");
        arrayList_menu_icon.add(R.drawable.ic_shipment);

        arrayList_menu.add("تماس با ما");
        arrayList_menu_icon.add(R.drawable.ic_call);

        arrayList_menu.add("ثبت شکایت و نظر");
        arrayList_menu_icon.add(R.drawable.ic_mail_outline);

        arrayList_menu.add("بارهای حمل شده");
        arrayList_menu_icon.add(R.drawable.ic_delivery_truck_fa);

        arrayList_menu.add("خروج از حساب کاربری");
        arrayList_menu_icon.add(R.drawable.ic_exit_to_app);

        // IA_Menu reads arrayList_menu and arrayList_menu_icon directly, so both lists must be
        // complete before it draws.
        binding.layoutMenu.listviewMenu.setAdapter(new IA_Menu());

        binding.layoutMenu.listviewMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Positions follow the list order above. Every case closes the drawer after
                // acting.
                switch (position) {
                    case 0:
                        startActivity(new Intent(MainActivity.this, RegulationActivity.class));
                        binding.drawerMenu.closeDrawers();
                        break;
                    case 1:
                        startActivity(new Intent(MainActivity.this, WalletActivity.class));
                        binding.drawerMenu.closeDrawers();
                        break;
                    case 2:
                        SelectTypeWaybillFragment selectType = new SelectTypeWaybillFragment();
                        selectType.show(getSupportFragmentManager(), selectType.getTag());
                        binding.drawerMenu.closeDrawers();
                        break;
                    case 3:
                        startActivity(new Intent(MainActivity.this, Activity_Contact_Us.class));
                        binding.drawerMenu.closeDrawers();
                        break;
                    case 4:
                        startActivity(new Intent(MainActivity.this, TicketsActivity.class));
                        binding.drawerMenu.closeDrawers();
                        break;
                    case 5:
                        Intent intent = new Intent(MainActivity.this, BillLadingActivity.class);
                        // Opens BillLadingActivity with selectType 2, the only extra passed by
                        // this menu.
                        intent.putExtra("selectType", 2);
                        startActivity(intent);
                        binding.drawerMenu.closeDrawers();
                        break;
                    case 6:
                        AlertDialog.Builder alert = new AlertDialog.Builder(MainActivity.this);
                        alert.setMessage("می خواهید از حساب کاربری خود خارج شوید؟");
                        // The negative button does nothing beyond the dialog's own dismissal.
                        alert.setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        });
                        alert.setPositiveButton("بله", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Logout clears every value in LoginActivity's login preferences
                                // through its static instance, writes at once with commit, and
                                // then finishes this activity.
                                LoginActivity.instanceLogin.editor_login = LoginActivity.instanceLogin.sp_login.edit();
                                LoginActivity.instanceLogin.editor_login.clear();
                                LoginActivity.instanceLogin.editor_login.commit();
                                finish();
                            }
                        });
                        AlertDialog dialog = alert.create();
                        dialog.show();

                        binding.drawerMenu.closeDrawers();
                        break;
                }
            }
        });



        // Placed after the menu setup, so the permission prompt comes up over a fully built
        // screen.
        checkLocationPermission();
    }

    public void OpenMenu() {
        // The drawer is opened from the right edge; onBackPressed checks the same gravity.
        binding.drawerMenu.openDrawer(Gravity.RIGHT);
    }

    /**
     * Its item count comes from arrayList_menu, and the icons are looked up by the same position.
     */
    public class IA_Menu extends ArrayAdapter {
        public IA_Menu() {
            super(getBaseContext(), R.layout.row_menu, arrayList_menu);
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            LayoutInflater inflater = getLayoutInflater();
            // A new row is inflated on every call rather than reusing the passed view.
            View single = inflater.inflate(R.layout.row_menu, parent, false);
            TextView txt_title = single.findViewById(R.id.txt_menu);
            ImageView imgMenu = single.findViewById(R.id.img_menu);
            View line = single.findViewById(R.id.view_menu);
            txt_title.setText(arrayList_menu.get(position));
            imgMenu.setImageResource(arrayList_menu_icon.get(position));


            // With seven entries this is true only at position 6: the logout row hides its divider
            // and gets a pink-red title.
            if (position == arrayList_menu.size() - 1) {
                line.setVisibility(View.GONE);
                txt_title.setTextColor(Color.parseColor("#D81B60"));
            } else {
                line.setVisibility(View.VISIBLE);
            }

            return single;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the drawer when it is open. In every other case the default back handling
        // runs.
        if (binding.drawerMenu.isDrawerOpen(Gravity.RIGHT)) {
            binding.drawerMenu.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Called for every request code; only LOCATION_PERMISSION_CODE is handled here.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == LOCATION_PERMISSION_CODE) {
            // A grant needs no further action. After a denial, the rationale check is true only
            // while the system still allows asking, so the request is repeated in that case alone.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // Permission denied, re-request permission, unless it was denied for good
                checkLocationPermission();
            }
        }
    }
}
