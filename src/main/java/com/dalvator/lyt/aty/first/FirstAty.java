/*
 * Splash entry screen. When the launcher starts it while the app already has a task, it finishes
 * at once so the existing task comes forward. Otherwise it reads a first-run flag from private
 * shared preferences. On first run a privacy dialog decides what happens: confirming clears the
 * flag and, like every later launch, schedules a two-second timer that opens MainAty and finishes
 * this screen, while cancelling only finishes. One Timer serves both paths and is cancelled in
 * onDestroy.
 */
package com.dalvator.lyt.aty.first;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dalvator.lyt.R;
import com.dalvator.lyt.aty.main.MainAty;
import com.dalvator.lyt.widget.PrivacyDialog;

import java.util.Timer;
import java.util.TimerTask;

public class FirstAty extends AppCompatActivity {
    private static final String TAG = "FirstAty";

    private View mView;
    @BindView(R.id.img)
    ImageView img;

    /**
     * A java.util.Timer runs its tasks on its own background thread, so the delayed jump to
     * MainAty starts from that thread and not the main thread.
     */
    Timer timer = new Timer();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aty_first);
        // A launcher MAIN intent reaching an instance that is not the task root means the app is
        // already running, for example reopened from its icon, so this duplicate splash is closed
        // instead of restarting the flow.
        if (!isTaskRoot()) { // 判断当前activity是不是所在任务栈的根
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action.equals(Intent.ACTION_MAIN)) {
                finish(); // finish当前activity
                return;
            }
        }
        initView();
    }

    protected void initView() {
        final SharedPreferences sp = getSharedPreferences("linyutang", Context.MODE_PRIVATE);
        // The default of true makes a missing key count as the first run, so a fresh install
        // always sees the dialog.
        boolean isFirstIn = sp.getBoolean("isFirstIn", true);
        final SharedPreferences.Editor editor = sp.edit();
        if (isFirstIn) {
            final PrivacyDialog privacyDialog = new PrivacyDialog(this);
            privacyDialog.setOnClickBottomListener(new PrivacyDialog.OnClickBottomListener() {
                @Override
                public void onConfirmClick() {
                    editor.putBoolean("isFirstIn", false);
                    // commit writes synchronously, so the flag is stored before the jump is
                    // scheduled and the next launch takes the else branch.
                    editor.commit();
                    privacyDialog.dismiss();
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            toActivity(MainAty.class);
                            finishAty();
                        }
                    }, 2000);
                }

                @Override
                public void onCancelClick() {
                    privacyDialog.dismiss();
                    finishAty();
                }
            }).show();
        } else {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    toActivity(MainAty.class);
                    finishAty();
                }
            }, 2000);
        }
    }

    public void toActivity(Class<?> targetCls) {
        Intent targetIntent = new Intent(this, targetCls);
        startActivity(targetIntent);
    }

    public void finishAty() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // cancel discards any task not yet run, so MainAty is not started after this screen is
        // gone.
        timer.cancel();
        timer = null;
    }
}
