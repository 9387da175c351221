/*
 * Shows a LineGraphView titled "Speed" in "KMH" and feeds it a random value in the range 0 up to
 * 10000 once a second. A Handler reposts the same runnable after each run, and onDestroy removes
 * it to end the loop.
 */
package ir.soldetia.soldetiaBT;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import ir.soldetia.soldetiaBT.view.LineGraphView;

import java.util.Random;

public class TestActivity extends Activity {

    Handler handler;
    Runnable runnableAddValue=new Runnable() {
        @Override
        public void run() {
            Random random=new Random();
            float value=random.nextFloat()*10000;
            graphView.addValue(value);
            // Reposting itself makes the runnable repeat every 1000 ms until its callbacks are
            // removed.
            handler.postDelayed(this,1000);
        }
    };
    LineGraphView graphView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_test);
        handler = new Handler();
        graphView = (LineGraphView) findViewById(R.id.graph);
        graphView.addValue(0);
        graphView.setTitle("Speed");
        graphView.setUnit("KMH");
        // 10000/5 is integer division and gives 2000.
        graphView.setValue(0,10000,10000/5,1000);
        handler.postDelayed(runnableAddValue,1000);


    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable stops the loop before the activity and its graph are
        // destroyed.
        handler.removeCallbacks(runnableAddValue);
        super.onDestroy();
    }


}
