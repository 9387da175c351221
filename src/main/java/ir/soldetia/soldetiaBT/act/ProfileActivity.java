/*
 * Account screen that shows the profile photo, name, phone, rank, best acceleration and a menu
 * list whose taps open other screens. The photo flow runs from a tap on the image through a
 * storage-permission check and a picker intent to onActivityResult. From there
 * ProfileManagement.SetProfileImage returns a URI, which is saved in SystemPrefs and drawn as an
 * oval with Picasso. When permission is missing, PERMISSION_FOR records whether picking (WRITE) or
 * loading (READ) was waiting, so onRequestPermissionsResult can resume that action. The flag is
 * reset after every permission result. onCreate must bind controls and create ProfileManagement
 * before setDefaultValues, which uses both.
 */
package ir.soldetia.soldetiaBT.act;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.makeramen.roundedimageview.RoundedImageView;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity;
import ir.soldetia.soldetiaBT.act.base.BaseBluetoothActivity;
import ir.soldetia.soldetiaBT.act.devicemanagement.DeviceManagementActivity;
import ir.soldetia.soldetiaBT.communication.dto.CarAccelerationInfoDto;
import ir.soldetia.soldetiaBT.communication.dto.CarDto;
import ir.soldetia.soldetiaBT.communication.dto.ProfileDto;
import ir.soldetia.soldetiaBT.communication.enumeration.StorageAction;
import ir.soldetia.soldetiaBT.communication.model.AuthenticationRequiredException;
import ir.soldetia.soldetiaBT.presenter.AccelerationInfoPresenter;
import ir.soldetia.soldetiaBT.presenter.ProfileManagement;
import ir.soldetia.soldetiaBT.presenter.ProfilePresenter;
import ir.soldetia.soldetiaBT.util.LocaleUtil;
import ir.soldetia.soldetiaBT.util.PermissionUtil;
import ir.soldetia.soldetiaBT.util.builder.configuration.ConfigurationActivityBuilder;
import ir.soldetia.soldetiaBT.util.extension.StringExtension;
import ir.soldetia.soldetiaBT.util.log.Logger;
import ir.soldetia.soldetiaBT.util.pref.SystemPrefs;
import ir.soldetia.soldetiaBT.view.EditTextEx;

import java.util.Locale;

/**
 * Acts as its own action-bar listener; the right icon opens settings, the same screen as menu
 * position 6.
 */
public class ProfileActivity extends BaseBluetoothActivity implements BaseActionbarActivity.OnActionBarItemsClickedListener {
    public static final int REQUEST_CODE_GALLERY = 400;
    /**
     * Read and write storage are checked and requested together, both for picking a new photo and
     * for loading the saved one.
     */
    private String[] STORAGE_PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final int PERMISSION_STORAGE_REQUEST_CODE = 5;
    private View mBusyIndicatorContainer;
    private RoundedImageView  mProfile;
    private ProfileItemListAdapter mListAdapter;
    private Uri mPicUri;
    /**
     * Built in setProfileImageOnControl, which runs from onCreate, and reused by the permission
     * callback when it loads the image.
     */
    private Transformation transformation;
    private ProfileManagement mProfileManagement;
    /**
     * Records which storage action waits for permission: WRITE opens the picker and READ loads the
     * saved image. NOTHING means no action is pending.
     */
    private StorageAction PERMISSION_FOR = StorageAction.NOTHING;

    @Override
    public void onRightIconInActionBarClicked() {
        startActivity(SettingsActivity.class);
    }

    @Override
    public void onRightTextInActionBarClicked() {
    }

    /* Activity Overrides */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_profile);
        setActionbarTitle(R.string.str_account);
        showActionbarRightIcon(true);
        setOnActionBarItemClickedListener(this);
        setActionbarRightImage(R.drawable.ic_setting);
        // bindControls must come before setDefaultValues, which draws into mProfile.
        // mProfileManagement must exist before setDefaultValues calls GetProfileImage.
        bindControls();
        mProfileManagement = new ProfileManagement(this);
        setDefaultValues();

        ListView lstProfileItem = (ListView) findViewById(R.id.lstProfileItem);
        mListAdapter = new ProfileItemListAdapter();
        lstProfileItem.setAdapter(mListAdapter);
        // Positions follow the order of the profile_item string array and the icon array: 0 opens
        // device management, and 1 to 7 open the other screens. Position 8 calls removeAccount.
        // Position 0 also runs through the else-if chain below but matches none of its cases.
        lstProfileItem.setOnItemClickListener((parent, view, position, id) -> {
            if (position == 0)
                startActivity(DeviceManagementActivity.class);
            if (position == 1) {
                startActivity(CarProfileListActivity.class);
            } else if (position == 2) {
                startActivity(new ConfigurationActivityBuilder()
                        .setCallerContext(ProfileActivity.this)
                        .addVehicleDataAutoSearchConfiguration()
                        .build());
            } else if (position == 3) {
                startActivity(InviteActivity.class);
            } else if (position == 4) {
                startActivity(AboutUsActivity.class);

            } else if (position == 5) {
                startActivity(ContactUsActivity.class);
            } else if (position == 6) {
                startActivity(SettingsActivity.class);
            } else if (position == 7) {
                startActivity(HelpListActivity.class);
            } else if (position == 8)
                removeAccount();
        });

        setProfile();
        EditTextEx edtRank = (EditTextEx) findViewById(R.id.edtRank);
        disableEditText(edtRank);
        // The second format argument uses integer division; for example, a counter of 12500 gives
        // 12.
        edtRank.setText(getString(R.string.str_profile_rank, rankNickName(SystemPrefs.getInstance().getGlobalCounter()), SystemPrefs.getInstance().getGlobalCounter() / 1000));

        EditTextEx edtBestAcc = (EditTextEx) findViewById(R.id.edtMaxAcceleration);
        edtBestAcc.setText(getBestAcceleration());
        disableEditText(edtBestAcc);
    }

    /**
     * Holds a row's child views in its tag, so reused rows skip findViewById.
     */
    private static class ViewHolder {
        TextView txtItemName;
        ImageView imgIcon;
    }

    private class ProfileItemListAdapter extends BaseAdapter {
        private String[] items;
        private int[] itemsIcon;

        ProfileItemListAdapter() {
            // Entry 2 of this array is replaced by the favorite car's name in setCarName.
            items = getResources().getStringArray(R.array.profile_item);
            setCarName();
            // getView indexes this array and items by the same position, so both must list their
            // entries in the same order and have the same length.
            itemsIcon = new int[]{
                    R.drawable.ic_diag,
                    R.drawable.ic_cars,
                    R.drawable.ic_my_car,
                    R.drawable.ic_add_friend,
                    R.drawable.ic_about_us,
                    R.drawable.ic_contact_us,
                    R.drawable.ic_setting,
                    R.drawable.ic_help_new,
                    R.drawable.ic_logout
            };
        }

        private void setCarName() {
            // The length check guarantees that index 2 exists before it is overwritten.
            if (items != null && items.length >= 3) {
                CarDto goodCar = SystemPrefs.getInstance().getFavoriteCar();
                if (goodCar != null) {
                    String carName = goodCar.getName();
                    // A null or empty car name falls back to the default name, the same as having
                    // no favorite car.
                    if (carName != null && !carName.equals("")) {
                        items[2] = goodCar.getName();
                    } else {
                        setDefaultCarName();
                    }
                } else {
                    setDefaultCarName();
                }

                // Redraws the list so a name changed during onResume becomes visible.
                notifyDataSetChanged();
            }
        }

        void setDefaultCarName() {
            if (items != null && items.length > 2) {
                items[2] = ProfileActivity.this.getString(R.string.default_car_name);
            }
        }

        @Override
        public View getView(final int position, View view, ViewGroup parent) {
            ViewHolder viewHolder;
            try {
                if (view == null) {
                    view = (RelativeLayout) ProfileActivity.this.getLayoutInflater().inflate(R.layout.item_profile, parent, false);
                    viewHolder = new ViewHolder();

                    viewHolder.txtItemName = (TextView) view.findViewById(R.id.txtItemName);
                    viewHolder.imgIcon = (ImageView) view.findViewById(R.id.imgIcon);

                    view.setTag(viewHolder);
                    view.setId(position);
                } else
                    viewHolder = (ViewHolder) view.getTag();

                String currentItem = items[position];
                int resId = itemsIcon[position];
                viewHolder.txtItemName.setText(currentItem);
                viewHolder.txtItemName.setId(position);
                viewHolder.imgIcon.setImageResource(resId);
                return view;
            } catch (Exception ex) {
                Logger.getInstance().error(getString(R.string.log_err_profile_view_exception), ex);
                return null;
            }
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the favorite car from SystemPrefs again on each resume, so a change made on
        // another screen shows on return.
        mListAdapter.setCarName();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
    /* Activity Overrides */

    /* Controls */
    private void bindControls() {
        mProfile = (RoundedImageView ) findViewById(R.id.img_profile);
        mProfile.setOnClickListener(view -> {
            // With permission, the picker opens at once. Otherwise WRITE is recorded so that a
            // granted result opens the picker in onRequestPermissionsResult.
            if (PermissionUtil.checkPermission(ProfileActivity.this, STORAGE_PERMISSIONS)) {
                startActivityForResult(mProfileManagement.getPickImageChooserIntent(getPackageManager()), REQUEST_CODE_GALLERY);
            } else {
                PERMISSION_FOR = StorageAction.WRITE;
                PermissionUtil.requestPermission(ProfileActivity.this, PERMISSION_STORAGE_REQUEST_CODE, STORAGE_PERMISSIONS);
            }
        });
        mBusyIndicatorContainer = findViewById(R.id.busy_indicator_container);
    }
    /* Controls */

    /* Events */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The request code is not compared, so any OK result with data is treated as a picked
        // image. Cancelled results and null data are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (data == null)
                return;

            mBusyIndicatorContainer.setVisibility(View.VISIBLE);
            setProfileImage(data);
        }
    }
    /* Events */

    private void setProfileImage(Intent result) {
        try {
            // A null avatar ends with an error toast. A non-null URI is saved to SystemPrefs and
            // then drawn.
            mProfileManagement.SetProfileImage(result, MediaStore.ACTION_IMAGE_CAPTURE, profileAvatar -> {
                if (profileAvatar == null) {
                    showToastMessage(getString(R.string.something_goes_wrong), Toast.LENGTH_LONG);
                    return;
                }

                mPicUri = profileAvatar.getUri();
                if (mPicUri != null) {
                    SystemPrefs.getInstance().setProfileImage(mPicUri.toString());
                    setProfileImageOnControl();
                }
            });
        } catch (AuthenticationRequiredException e) {
            Logger.getInstance().error(e.getMessage());
        } finally {
            // Hides the busy indicator as soon as SetProfileImage returns or throws.
            mBusyIndicatorContainer.setVisibility(View.GONE);
        }
    }

    private void setDefaultValues() {
        // The default image is set first, so it stays visible when there is no saved URI or when
        // storage permission is still pending.
        mProfile.setImageResource(R.drawable.default_profile_image);

        // The URI returned here is what setProfileImageOnControl loads; when it is null, nothing
        // further is drawn.
        mPicUri = mProfileManagement.GetProfileImage();
        setProfileImageOnControl();

        mBusyIndicatorContainer.setVisibility(View.GONE);
    }

    private void changeProfilePhoto(byte[] picByteString) {

    }

    void setProfileImageOnControl() {
        // Oval crop; it is kept in a field so the permission callback can apply the same
        // transformation.
        transformation = new RoundedTransformationBuilder()
                .oval(true)
                .build();
        if (mPicUri != null) {
            // Without permission, READ is recorded and the image is loaded later in
            // onRequestPermissionsResult if access is granted.
            if (PermissionUtil.checkPermission(ProfileActivity.this, STORAGE_PERMISSIONS)) {
                Picasso.get()
                        .load(mPicUri)
                        .fit()
                        .transform(transformation)
                        .error(R.drawable.default_profile_image)
                        .into(mProfile);
            } else {
                PERMISSION_FOR = StorageAction.READ;
                PermissionUtil.requestPermission(ProfileActivity.this, PERMISSION_STORAGE_REQUEST_CODE, STORAGE_PERMISSIONS);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_STORAGE_REQUEST_CODE) {
            if (PermissionUtil.isPermissionGranted(permissions, grantResults, STORAGE_PERMISSIONS)) {
                // NOTHING means no action was waiting, so a grant has no further effect.
                if (PERMISSION_FOR != StorageAction.NOTHING) {
                    if (PERMISSION_FOR == StorageAction.READ) {
                        if (mPicUri != null) {
                            Picasso.get()
                                    .load(mPicUri)
                                    .fit()
                                    .transform(transformation)
                                    .error(R.drawable.default_profile_image)
                                    .into(mProfile);
                        }
                    } else {
                        startActivityForResult(mProfileManagement.getPickImageChooserIntent(getPackageManager()), REQUEST_CODE_GALLERY);
                    }
                }
            } else
                showToastMessage(getString(R.string.str_permission_storage_denied), Toast.LENGTH_SHORT);
        }
        // Reset after every result, whatever the request code or outcome, so a later result does
        // not repeat an old action.
        PERMISSION_FOR = StorageAction.NOTHING;
    }

    private void disableEditText(EditText editText) {
        // All four calls together turn the field into a read-only display that cannot take focus
        // or input.
        editText.setFocusable(false);
        editText.setEnabled(false);
        editText.setCursorVisible(false);
        editText.setKeyListener(null);
    }

    private void setProfile() {
        fromDb();
    }

    @SuppressLint("SetTextI18n")
    private void fromDb() {
        EditTextEx name = findViewById(R.id.edtFullName);
        EditTextEx phone = findViewById(R.id.edtPhone);
        ProfileDto profileDto = ProfilePresenter.INSTANCE.get();
        // Alignment and the formatting locale both follow LocaleUtil.RightToLeft.
        phone.setGravity(LocaleUtil.RightToLeft ? Gravity.RIGHT : Gravity.LEFT);

        disableEditText(name);
        disableEditText(phone);
        phone.setText(String.format(new Locale(LocaleUtil.RightToLeft ? "fa" : "en"), "%s", profileDto.getPhone()));
        // A null or empty last name becomes an empty string, leaving the first name followed by a
        // trailing space.
        name.setText(String.format("%s %s", profileDto.getName(), StringExtension.Companion.isNullOrEmpty(profileDto.getLastName()) ? "" : profileDto.getLastName()));
    }

    /**
     * Returns one of three texts: no record when there is no favorite car, no record when that car
     * has no stored acceleration, or the stored target speed and time.
     */
    private String getBestAcceleration() {
        CarDto carDto = SystemPrefs.getInstance().getFavoriteCar();
        if(carDto == null){
            return String.format("%s %s",getResources().getString(R.string.str_best_acceleration),
                    getResources().getString(R.string.str_no_record));
        }

        // The best record is looked up by the favorite car's id.
        CarAccelerationInfoDto accelerationInfoDto = AccelerationInfoPresenter.INSTANCE.getBest(carDto.getId());
        if (accelerationInfoDto == null)
            return String.format("%s %s",getResources().getString(R.string.str_best_acceleration),
                    getResources().getString(R.string.str_no_record));
        else {
            // The target speed is passed as text, along with the time, into the
            // str_best_acceleration_value resource, which is then appended to the label.
            return String.format("%s %s",getResources().getString(R.string.str_best_acceleration),
                    getResources().getString(R.string.str_best_acceleration_value,
                            String.valueOf(accelerationInfoDto.getToSpeed()), accelerationInfoDto.getTime()));
        }
    }
}
