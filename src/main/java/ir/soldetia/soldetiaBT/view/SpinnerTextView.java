/*
 * Compound control that pairs a text label with a string spinner, both inflated from one layout
 * into this RelativeLayout. init reads the label text and font from XML and attaches an
 * ArrayAdapter to the spinner. setItems fills that adapter. The listener passed to
 * setOnItemSelectedListener is kept both on the spinner and in a field, so setSelectedIndex can
 * call it directly.
 */
package ir.soldetia.soldetiaBT.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.util.FontManager;

import java.util.List;

public class SpinnerTextView extends RelativeLayout {

	Context context;
    TextViewEx txt;
    AppCompatSpinner spnr;
    ArrayAdapter<String> adapter;

    Typeface typeface;
    String font;

    AdapterView.OnItemSelectedListener listener;

    public SpinnerTextView(Context context) {
        super(context);
        this.context = context;
        init(null);
    }

    public SpinnerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init(attrs);
    }

    public SpinnerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init(attrs);
    }

    @SuppressLint("NewApi")
	void init(AttributeSet attrs) {
    	// The label text stays empty when the view is built without attributes.
    	String text = "";

    	if (attrs != null) {
          TypedArray a = context.obtainStyledAttributes(attrs,
                  R.styleable.MyControl);

          text=a.getString(R.styleable.MyControl_spinnerTextViewText);
          font =a.getString(R.styleable.MyControl_font);

          a.recycle();
      	}

    	// typeface stays null when no font attribute is given.
    	if (! TextUtils.isEmpty(font)) typeface=FontManager.getInstance().load(font);

    	LayoutInflater.from(context).inflate(R.layout.view_spinnertext, this);

    	txt = (TextViewEx)findViewById(R.id.txt);
    	txt.setText(text);
    	txt.setTypeface(typeface);

    	spnr = (AppCompatSpinner)findViewById(R.id.spnr);
    	// Each item uses the view_spinnertextview_item layout, and its string goes into that
    	// layout's R.id.txt view.
    	adapter = new ArrayAdapter<String>(context, R.layout.view_spinnertextview_item, R.id.txt);
    	spnr.setAdapter(adapter);
	}

    /**
     * The adapter is cleared before adding, so the list is replaced rather than appended to.
     */
    public void setItems(List<String> items) {
    	adapter.clear();
    	for(String s : items) {
    		adapter.add(s);
    	}
    	adapter.notifyDataSetChanged();
   	}

    public int getItemsCount() {
    	return adapter.getCount();
    }

   	public int getSelectedIndex() {
    	return spnr.getSelectedItemPosition();
    }

    public void setSelectedIndex(int index) {
    	// The position is read before setSelection so that reselecting the current item can be
    	// detected.
    	int last = spnr.getSelectedItemPosition();
    	spnr.setSelection(index);
        if (listener != null && index == last) {
        	// fire event in api<=20 when user reselect last item
        	int apiLevel = Build.VERSION.SDK_INT;
        	if (apiLevel <= 20) {
        		// This call passes a null parent and view and an id of 0, so a listener must rely
        		// only on the position.
        		listener.onItemSelected(null, null, index, 0);
        	}
        }
    }

	 public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
		 this.listener = listener;
		 // Keeping the listener in a field as well lets setSelectedIndex fire it directly for a
		 // reselect.
		 spnr.setOnItemSelectedListener(listener);
	 }
}
