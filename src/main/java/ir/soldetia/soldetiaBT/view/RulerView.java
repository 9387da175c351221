/*
 * Horizontal ruler that draws ticks from min to max and splits each step into substep ticks, the
 * first of which is long and labelled. init builds the line and text paints once from the XML
 * attributes. onMeasure keeps the parent's width and sets the height to fit a long tick plus a
 * label. onDraw recomputes the whole layout from the current fields on every pass, and the setters
 * change a field and post a redraw.
 */
package ir.soldetia.soldetiaBT.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import ir.soldetia.soldetiaBT.R;
import ir.soldetia.soldetiaBT.util.DimenUtil;
import ir.soldetia.soldetiaBT.util.FontManager;

public class RulerView extends View {
	
	Context context;

	float min;
	float max;
	float step;
	int substep;
	int type; // 1=int
	int lineColor;
	float line1Size;
	float line2Size;
	float textSize;
	int textColor;
	String rulerFont;
	
	Paint linePaint;
	TextPaint textPaint;
	
	public RulerView(Context context) {
		super(context);
		this.context = context;
		init(null);
	}
	
	public RulerView(Context context, AttributeSet attrs) {
	   super(context, attrs);
	   this.context = context;
	   init(attrs);
	}
	   
	public RulerView(Context context, AttributeSet attrs, int defStyle) {
	   super(context, attrs, defStyle);
	   this.context = context;
	   init(attrs);
	}
	
	/**
	 * Height is long tick + 12dp padding + digit bounds height + 1. For example, a 12px tick, 12px
	 * padding and 10px-tall digits give 35px.
	 */
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
    	Rect bounds = new Rect();
    	textPaint.getTextBounds("0123456789", 0, 10, bounds);
		float padding = DimenUtil.dp2px(context, 12);
		int height = (int) (line1Size + padding + (bounds.bottom - bounds.top) + 1);
		setMeasuredDimension(getMeasuredWidth(), height);
	}
	
	/**
	 * With null attrs nothing is read, so min, max, step and substep stay zero and onDraw returns
	 * before drawing anything.
	 */
	void init(AttributeSet attrs) {
		if (attrs != null) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MyControl);
			min=a.getFloat(R.styleable.MyControl_rulerMin, 0);
			max=a.getFloat(R.styleable.MyControl_rulerMax, 10);
			step=a.getFloat(R.styleable.MyControl_rulerStep, 1);
			type = a.getInt(R.styleable.MyControl_rulerType, 1);
			substep = a.getInt(R.styleable.MyControl_rulerSubstep, 5);
			lineColor=a.getColor(R.styleable.MyControl_rulerLineColor, -16777216);
			textColor=a.getColor(R.styleable.MyControl_rulerTextColor, -16777216);
			textSize=a.getDimension(R.styleable.MyControl_rulerTextSize, DimenUtil.dp2px(context, 12));
			rulerFont = a.getString(R.styleable.MyControl_rulerFont);
			line1Size = a.getDimension(R.styleable.MyControl_rulerLine1Size, DimenUtil.dp2px(context, 12));
			line2Size = a.getDimension(R.styleable.MyControl_rulerLine2Size, DimenUtil.dp2px(context, 7));
			a.recycle();
		}
		
		linePaint = new Paint();
		linePaint.setColor(lineColor);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(DimenUtil.dp2px(context, 1.2f));
		linePaint.setFlags(linePaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG );
		
		textPaint = new TextPaint();
		textPaint.setColor(textColor);
		textPaint.setTextSize(textSize);
		// If no ruler font is given, or FontManager cannot load it, the text paint keeps its
		// default typeface.
		if (!TextUtils.isEmpty(rulerFont)){
			Typeface tf = FontManager.getInstance().load(rulerFont);
			if (tf != null) {
				textPaint.setTypeface(tf);
			}
		}
		
		textPaint.setFlags(textPaint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG );
	}
	
    protected void onDraw(Canvas canvas) {
       super.onDraw(canvas);
       
       // This guard keeps the later modulo and division by substep from dividing by zero.
       if (substep == 0) return;
       // With min 0, max 10, step 1 and substep 5 the count is 10 / 1 * 5 + 1 = 51, so the last
       // tick falls on max.
       int subCount = (int) ((max - min) / step * substep) + 1;
       
       float width = getMeasuredWidth() - 1;
       // Each tick gets an equal slot and sits at its centre, so the end ticks are half a slot in
       // from the edges. A width of 509 split into 51 slots gives about 9.98px per slot.
       float subWidth = width / subCount;
       for(int i = 0; i < subCount; i++) {
    	   float x = i * subWidth + (subWidth / 2);
    	   boolean bigOne = (i % substep) == 0;
    	   float size = bigOne ? line1Size : line2Size;
    	   canvas.drawLine(x, 0, x, size, linePaint);
    	   
    	   if (bigOne) {
    		   // i / substep is integer division. Tick 10 with substep 5, step 1 and min 0 gets
    		   // the label 2.
    		   float value = min + (i / substep)*step;
    		   String txt;
    		   // Type 1 truncates the value to an integer; any other type prints the float, for
    		   // example 2.0.
    		   if (type == 1)
    			   txt  = Integer.toString((int)value);
    		   else
    			   txt  = Float.toString(value);
    		   
    	    	Rect bounds = new Rect();
    	    	textPaint.getTextBounds(txt, 0, txt.length(), bounds);
    	    	int width_text = bounds.right - bounds.left + 1;
    	    	
    		   // ascent() is negative, so subtracting it puts the baseline one ascent below the
    		   // tick end plus 3dp, which keeps the glyphs clear of the tick.
    		   float y = size + DimenUtil.dp2px(context, 3) - textPaint.ascent();
    		   // The label is centred on the tick and then clamped so the first and last labels
    		   // stay inside the drawn width.
    		   x -= width_text / 2;
    		   if (x < 0) x = 0;
    		   if (x + width_text > width) x = width - width_text;
    		   canvas.drawText(txt, x, y, textPaint);
    	   }
       }
    } 
    
	public float getMin() {
		return min;
	}
	
	public void setMin(float value) {
		this.min = value;

    	// postInvalidate lets these setters be called from any thread. The new value is used on
    	// the next onDraw and does not cause a re-measure.
    	this.postInvalidate();
	}
	
	public float getMax() {
		return max;
	}
	
	public void setMax(float value) {
		this.max = value;

    	this.postInvalidate();
	}
	
	public float getStep() {
		return step;
	}
	
	public void setStep(float value) {
		this.step = value;

    	this.postInvalidate();
	}

	public int getTextColor() {
		return textColor;
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;
		// init creates textPaint in every constructor, so this branch always recolours the paint
		// and redraws.
		if (textPaint != null) {
			this.textPaint.setColor(textColor);

	    	this.postInvalidate();
		}
	}
}
