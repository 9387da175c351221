package ir.soldetia.soldetiaBT.view.bindingAdapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import java.util.List;

import ir.soldetia.soldetiaBT.view.customView.SoldeTiaSpinner;
import kotlin.Pair;

/**
 * The app's own binding adapters. They are static and written in Java, so the generated binding
 * classes call them directly.
 */
public class SoldeTiaBindingAdapter {

    /**
     * Shows an encoded picture (for example a profile photo or a vehicle photo as sent by the
     * server). Without bytes, or with bytes that do not decode, the image the view already shows
     * stays.
     */
    @BindingAdapter("streamData")
    public static void setStreamData(ImageView imageView, byte[] value) {
        if (value == null || value.length == 0) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(value, 0, value.length);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    /**
     * Fills the spinner with the names in data.first, keeps the objects of data.second behind
     * them, selects the row of selectedItem and draws each row with itemLayout.
     */
    @BindingAdapter({"data", "selectedItem", "itemLayout"})
    public static void setData(SoldeTiaSpinner spinner, Pair<List<String>, List<?>> data,
            Object selectedItem, Integer itemLayout) {
        spinner.setData(data, selectedItem, itemLayout);
    }
}
