/*
 * Feeds the weather parser raw JSON answers and checks which fields it takes, and that an answer
 * with no weather entry yields null.
 */
package ir.soldetia.soldetiaBT.forecast.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ir.soldetia.soldetiaBT.forecast.weather.model.Weather;
import ir.soldetia.soldetiaBT.forecast.weather.parser.Parser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WeatherParserTest {
    @Test
    public void takesConditionFromFirstWeatherEntryAndTemperatureFromMain() {
        // With two weather entries, id, main and icon come from the first. The temperature is the
        // string under main.temp, copied with no conversion.
        Weather w = Parser.Companion.parse("{\"weather\":[{\"id\":\"500\",\"main\":\"Rain\",\"description\":\"light rain\",\"icon\":\"10d\"},"
                + "{\"id\":\"800\",\"main\":\"Clear\",\"description\":\"clear\",\"icon\":\"01d\"}],\"main\":{\"temp\":\"289.5\"}}");
        assertEquals("500", w.getId());
        assertEquals("Rain", w.getMain());
        assertEquals("289.5", w.getTemperature());
        assertEquals("10d", w.getIcon());
    }

    @Test
    public void answerWithoutWeatherIsNull() {
        assertNull(Parser.Companion.parse("{\"cod\":\"404\",\"message\":\"city not found\"}"));
    }
}
