/*
 * Reuses the live parameter screen of DiagParamsActivity but shows only the important parameters.
 * It replaces createAdapter, which builds a TextParamsAdapter over ImportantParametersManager's
 * list and also sets up the action bar's edit icon and its listener. The icon opens
 * ChooseImportantParametersActivity with fromDiag set. A RESULT_OK reply destroys the current
 * adapter and builds a new one over the same pager.
 */
package ir.soldetia.soldetiaBT.act;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.act.base.BaseActionbarActivity;
import ir.soldetia.soldetiaBT.adapter.ParamsPagerAdapter;
import ir.soldetia.soldetiaBT.adapter.TextParamsAdapter;
import ir.soldetia.soldetiaBT.module.ImportantParametersManager;

/**
 * The engine's important parameters on one page, read live; the action-bar icon opens the choice
 * of the important parameters, and the page is built again with the new choice.
 */
public class DiagImportantParamsActivity extends DiagParamsActivity implements BaseActionbarActivity.OnActionBarItemsClickedListener {
    private static final int REQUEST_CHOOSE_PARAMETERS = 1;

    @Override
    protected ParamsPagerAdapter createAdapter(ViewPager pager) {
        setActionbarTitle(R.string.str_list_of_important_parameters);
        setActionbarRightImage(R.drawable.ic_edit);
        showActionbarRightIcon(true);
        setOnActionBarItemClickedListener(this);
        return new TextParamsAdapter(this, pager, ImportantParametersManager.getInstance().getParameters());
    }

    @Override
    public void onRightIconInActionBarClicked() {
        Intent intent = new Intent(this, ChooseImportantParametersActivity.class);
        intent.putExtra("fromDiag", true);
        startActivityForResult(intent, REQUEST_CHOOSE_PARAMETERS);
    }

    @Override
    public void onRightTextInActionBarClicked() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled choice keeps the current adapter and its reading unchanged.
        if (requestCode == REQUEST_CHOOSE_PARAMETERS && resultCode == RESULT_OK) {
            // The old adapter is destroyed before its replacement is built over the same pager.
            paramsAdapter.destroy();
            // Read from onResume, which follows
            paramsAdapter = createAdapter(findViewById(R.id.pagerParams));
        }
    }
}
