/*
 * Shows the service screen: it inflates fragment_service and sets the hosting LandingActivity's
 * action bar to show the service title and the left icon while hiding every other action bar
 * element, and initLayout binds no views.
 */
package ir.soldetia.soldetiaBT.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.fragment.core.BaseFragment;

public class ServiceFragment extends BaseFragment {

    // Variables
    View view;

    // ############## Fragment Lifecycle Methods ####################

    public ServiceFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment with the provided parameters.
     *
     * @return A new instance of fragment ServiceFragment.
     */
    public static ServiceFragment newInstance(int myInt) {
        Bundle args = new Bundle();
        // The value is stored under ARGS_INSTANCE so that BaseFragment.onCreate copies it into
        // mInt.
        args.putInt(BaseFragment.ARGS_INSTANCE, myInt);
        ServiceFragment fragment = new ServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_service, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // baseActivity is assigned in BaseFragment.onAttach only for a LandingActivity host, so
        // these calls assume that host.
        baseActivity.showActionbarTitle(true);
        baseActivity.showActionbarLeftIcon(true);

        baseActivity.showActionbarCenterIcon(false);
        baseActivity.showActionbarRightIcon(false);
        baseActivity.showActionbarBluetoothIcon(false);
        baseActivity.showActionbarServiceIcon(false);
        baseActivity.showActionbarConnectionIcon(false);
        baseActivity.showActionbarHudIcon(false);

        baseActivity.setActionbarTitle(R.string.title_service);

        this.view = view;

        // This runs after view is stored, but its body is empty, so nothing is bound to the view.
        initLayout();
    }

    void initLayout() {
    }
}
