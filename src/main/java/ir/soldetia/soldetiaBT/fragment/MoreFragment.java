/*
 * Shows the "more" menu as a list built from MoreFragmentViewModel and routes a tap on an item,
 * identified by its caption string resource id, to an activity, a pushed fragment, the phone
 * dialer or a coming-soon toast. onViewCreated sets up the hosting LandingActivity's action bar,
 * stores the view and context, obtains the view model and builds the list, and onResume rebuilds
 * it. The adapter receives onMoreItemClicked as its click callback, so all navigation starts
 * there. The static iAmRunning flag is true between onResume and onPause of any instance.
 */
package ir.soldetia.soldetiaBT.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.AccelerationHistoryActivity;
import ir.soldetia.soldetiaBT.act.CarHealthHistoryActivity;
import ir.soldetia.soldetiaBT.act.PenaltyActivity;
import ir.soldetia.soldetiaBT.act.SosNumberActivity;
import ir.soldetia.soldetiaBT.act.fuel.FuelConsumeHistoryActivity;
import ir.soldetia.soldetiaBT.adapter.MoreItemsListAdapter;
import ir.soldetia.soldetiaBT.fragment.core.BaseFragment;
import ir.soldetia.soldetiaBT.fragment.tracker.GasStationFragment;
import ir.soldetia.soldetiaBT.viewmodel.MoreFragmentViewModel;

import java.util.List;

public class MoreFragment extends BaseFragment implements MoreItemsListAdapter.OnAdapterItemClickListener {
    private final String MOBI_CAR_PHONE_NUMBER = "02100000000";

    // Variables
    public static boolean iAmRunning;
    View view;
    Context newContext;

    // Layout views
    ListView listMoreItems;
    MoreItemsListAdapter listAdapter;

    List moreItemsList;
    MoreFragmentViewModel moreFragmentViewModel;

    // ############## Fragment Lifecycle Methods ####################

    public MoreFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment with the provided parameters.
     *
     * @return A new instance of fragment MoreFragment.
     */
    public static MoreFragment newInstance(int myInt) {
        // BaseFragment.onCreate reads this value back into mInt, and any int is accepted.
        Bundle args = new Bundle();
        args.putInt(BaseFragment.ARGS_INSTANCE, myInt);
        MoreFragment fragment = new MoreFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_more, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This relies on baseActivity, which BaseFragment.onAttach assigns only when the host is a
        // LandingActivity. The title and the right icon (the account image) are shown, while the
        // center, left, bluetooth, service, connection and HUD icons are hidden.
        baseActivity.showActionbarCenterIcon(false);
        baseActivity.showActionbarTitle(true);
        baseActivity.showActionbarRightIcon(true);
        baseActivity.showActionbarLeftIcon(false);

        baseActivity.showActionbarBluetoothIcon(false);
        baseActivity.showActionbarServiceIcon(false);
        baseActivity.showActionbarConnectionIcon(false);
        baseActivity.showActionbarHudIcon(false);

        baseActivity.setActionbarTitle(R.string.title_more);
        baseActivity.setActionbarRightImage(R.drawable.ic_account);

        this.view = view;
        newContext = getContext();

        moreFragmentViewModel = ViewModelProviders.of(this).get(MoreFragmentViewModel.class);

        // This must run after view and newContext are stored, because initLayout and
        // fillMoreListView read them.
        initLayout();
    }

    private void initLayout() {
        listMoreItems = view.findViewById(R.id.listMoreItems);
        fillMoreListView();
    }

    private void fillMoreListView() {
        // Both are null before onViewCreated, and in that case neither the list nor the adapter is
        // built.
        if (listMoreItems != null && newContext != null) {
            moreItemsList = moreFragmentViewModel.getMoreList();
            setMoreItemsListAdapter(moreItemsList);
        }
    }


    /**
     * Each call builds a fresh adapter and replaces the ListView's adapter, so the list shows
     * exactly the items passed in.
     */
    private void setMoreItemsListAdapter(List myMoreListItems) {
        // Create an instance of MoreItemsListAdapter adapter
        listAdapter = new MoreItemsListAdapter(newContext, myMoreListItems, MoreFragment.this::onMoreItemClicked);
        // Set the ListView adapter with created adapter above
        listMoreItems.setAdapter(listAdapter);
    }

    @Override
    public void onResume() {
        iAmRunning = true;

        super.onResume();
        // listAdapter is non-null only once a list has been built. fillMoreListView then fetches
        // the list again and replaces listAdapter, so notifyDataSetChanged acts on the new
        // adapter.
        if (listAdapter != null) {
            fillMoreListView();
            listAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        iAmRunning = false;
        super.onPause();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onMoreItemClicked(@org.jetbrains.annotations.Nullable Integer captionId) {
        // A null id, or one that matches no case, is ignored. For example, R.string.penalties
        // starts PenaltyActivity, while str_shopping only shows the coming-soon toast.
        if (captionId != null) {
            switch (captionId) {
                case R.string.str_deals:
                case R.string.act_title_mechyab:
                case R.string.title_service:
                case R.string.str_shopping:
                    comingSoonNotification(view);
                    break;
                case R.string.penalties:
                    startActivity(new Intent(baseActivity, PenaltyActivity.class));
                    break;
                case R.string.str_history_of_acceleration:
                    startActivity(new Intent(baseActivity, AccelerationHistoryActivity.class));
                    break;
                case R.string.str_history_of_car_health:
                    startActivity(new Intent(baseActivity, CarHealthHistoryActivity.class));
                    break;
                case R.string.str_sos:
                    startActivity(new Intent(baseActivity, SosNumberActivity.class));
                    break;
                case R.string.str_trip_history:
                    startActivity(new Intent(baseActivity, FuelConsumeHistoryActivity.class));
                    break;
                case R.string.support:
                    // This opens the dialer with the support number filled in rather than placing
                    // the call.
                    call(MOBI_CAR_PHONE_NUMBER);
                    break;
                case R.string.act_title_gasstation:
                    // This uses the host's fragment navigation instead of starting an activity,
                    // and 0 becomes the new fragment's ARGS_INSTANCE value.
                    baseActivity.pushFragment(GasStationFragment.newInstance(0));
                    break;
            }
        }
    }
}
