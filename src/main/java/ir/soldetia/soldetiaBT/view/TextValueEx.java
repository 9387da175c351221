/*
 * Row view that inflates a name, value and unit layout into itself and has one setter for each of
 * the three text views.
 */
package ir.soldetia.soldetiaBT.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import ir.soldetia.soldetiaBT.R;

public class TextValueEx extends LinearLayout{

    private TextViewEx textViewName;
    private TextViewEx textViewValue;
    private TextViewEx textViewUnit;

	public TextValueEx(Context context, AttributeSet attrs) {
	   super(context, attrs);

       initialize(context);
	}

    public TextValueEx(Context context) {
        super(context);

        initialize(context);
    }

    private void initialize(Context context)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true, inflate returns this layout itself, so the lookups below search
        // the children just added.
        LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.view_params_text_value_unit,this, true);
        // The three ids must be present in the layout. If one is missing, its field stays null and
        // the matching setter would throw.
        textViewName= linearLayout.findViewById(R.id.paramName);
        textViewValue= linearLayout.findViewById(R.id.paramValue);
        textViewUnit = linearLayout.findViewById(R.id.paramUnit);
    }

    /**
     * Each setter passes the text straight to its TextViewEx, so that view's reshaping rules also
     * apply to these texts.
     */
    public void setTextViewName(String paramName){
        textViewName.setText(paramName);
    }

    public void setTextViewValue(String paramValue){
        textViewValue.setText(paramValue);
    }

    public void setTextViewUnit(String paramUnit){
        textViewUnit.setText(paramUnit);
    }

}
