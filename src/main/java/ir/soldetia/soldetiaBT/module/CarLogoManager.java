package ir.soldetia.soldetiaBT.module;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Logos of the catalogue's cars and manufacturers. The catalogue has no artwork, so each logo is a
 * plain disc whose colour follows the id, telling cars and makers apart.
 */
public class CarLogoManager {
    private static CarLogoManager instance;

    public static synchronized CarLogoManager getInstance() {
        if (instance == null)
            instance = new CarLogoManager();
        return instance;
    }

    public Bitmap getCarLogo(Context context, String carFullId) {
        return disc(context, carFullId);
    }

    public Bitmap getManufacturerLogo(Context context, String manufacturerId) {
        return disc(context, manufacturerId);
    }

    private static Bitmap disc(Context context, String id) {
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.HSVToColor(new float[]{(String.valueOf(id).hashCode() & 0x7fffffff) % 360, 0.6f, 0.8f}));
        new Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return bitmap;
    }
}
