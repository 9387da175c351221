package ir.soldetia.soldetiaBT.module.model;

/**
 * How a parameter's value is read and shown: its unit, range, scale, danger limits, value type,
 * widget and gauge angle, as the parameter file of its protocol gives them.
 */
public class ParameterModel {

    public enum ParameterType {TYPE_INTEGER, TYPE_FLOAT, TYPE_YES_NO, TYPE_HEX}

    public enum WidgetType {WIDGET_DIGITAL, WIDGET_ANALOG, WIDGET_STATE, WIDGET_TEXT}

    public enum GaugeAngle {ANGLE_180, ANGLE_270}

    private String index;
    private String unitId;
    private int min;
    private int max;
    private int scale;
    private int step;
    private int minDanger;
    private int maxDanger;
    private ParameterType type;
    private WidgetType widget;
    private GaugeAngle angle;

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public void setMinDanger(int minDanger) {
        this.minDanger = minDanger;
    }

    public void setMaxDanger(int maxDanger) {
        this.maxDanger = maxDanger;
    }

    /**
     * Null when the parameter file gives no known type; the value is then shown as read.
     */
    public ParameterType getType() {
        return type;
    }

    public void setType(ParameterType type) {
        this.type = type;
    }

    public void setWidget(WidgetType widget) {
        this.widget = widget;
    }

    public void setAngle(GaugeAngle angle) {
        this.angle = angle;
    }
}
