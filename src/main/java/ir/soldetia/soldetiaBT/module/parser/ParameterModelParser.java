/*
 * Builds ParameterModel objects from JSON descriptions, either from one object or from an array
 * whose results are keyed by id. The array form calls the single-object form for each element and
 * drops elements that yield null. Missing numeric fields fall back to 0 for the limits and 1 for
 * scale and step. Type, widget and angle strings that match no case leave their setters uncalled.
 */
package ir.soldetia.soldetiaBT.module.parser;

import androidx.annotation.Nullable;

import ir.soldetia.soldetiaBT.module.model.ParameterModel;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ParameterModelParser {

    @Nullable
    public static ParameterModel parse(@Nullable JSONObject json) {

        if (json == null)
            return null;

        ParameterModel model = new ParameterModel();
        // optString gives an empty string when "id" is absent, so in the array form such entries
        // all share the key "".
        model.setIndex(json.optString("id"));
        model.setUnitId(json.optString("unit"));
        model.setMin(json.optInt("min", 0));
        model.setMax(json.optInt("max", 0));
        model.setScale(json.optInt("scale", 1));
        model.setStep(json.optInt("step", 1));
        model.setMinDanger(json.optInt("min-danger", 0));
        model.setMaxDanger(json.optInt("max-danger", 0));

        // A missing field gives an empty string here, so no case matches; matching is exact and
        // case-sensitive.
        switch(json.optString("type")) {
            case "integer":
                model.setType(ParameterModel.ParameterType.TYPE_INTEGER);
                break;

            case "float":
                model.setType(ParameterModel.ParameterType.TYPE_FLOAT);
                break;

            case "yesno":
                model.setType(ParameterModel.ParameterType.TYPE_YES_NO);
                break;

            case "hex":
                model.setType(ParameterModel.ParameterType.TYPE_HEX);
                break;
        }

        switch(json.optString("widget")) {
            case "digital":
                model.setWidget(ParameterModel.WidgetType.WIDGET_DIGITAL);
                break;

            case "analog":
                model.setWidget(ParameterModel.WidgetType.WIDGET_ANALOG);
                break;

            case "state":
                model.setWidget(ParameterModel.WidgetType.WIDGET_STATE);
                break;

            case "text":
                model.setWidget(ParameterModel.WidgetType.WIDGET_TEXT);
                break;
        }

        // Angle is compared as text, so only the exact strings "180" and "270" select a gauge
        // angle.
        switch(json.optString("angle")) {
            case "180":
                model.setAngle(ParameterModel.GaugeAngle.ANGLE_180);
                break;

            case "270":
                model.setAngle(ParameterModel.GaugeAngle.ANGLE_270);
                break;
        }

        return model;
    }

    @Nullable
    public static Map<String, ParameterModel> parse(@Nullable JSONArray json) {

        if (json == null)
            return null;

        Map<String, ParameterModel> parameters = new HashMap<>();

        // A non-object element gives null from optJSONObject and then from parse, so it is
        // skipped; a later element with the same id replaces the earlier one in the map.
        for (int i = 0; i < json.length(); i++) {
            ParameterModel p = parse(json.optJSONObject(i));
            if (p != null)
                parameters.put(p.getIndex(), p);
        }

        return parameters;
    }
}
