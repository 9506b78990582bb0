/*
 * Clears a stored preference value, registers a message receiver, and then makes sure all seven
 * permissions in the array are granted before routing on. On API 23 and above it checks each one.
 * If any is missing, a dialog that cannot be cancelled offers to request them all, using request
 * code 321. When the first result comes back denied, the activity either offers the app settings
 * page (code 123) or finishes. On return from settings it checks all the permissions again and
 * shows the settings dialog until every one is granted. Finally, a non-empty value from MyToken's
 * getFirst leads to ADActivity, and anything else leads to GuideActivity, with this activity
 * finishing either way.
 */
package com.galdaza.jlpharmacyyh.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.galdaza.jlpharmacyyh.R;
import com.galdaza.jlpharmacyyh.base.BaseActivity;
import com.galdaza.jlpharmacyyh.jpush.ExampleUtil;
import com.galdaza.jlpharmacyyh.jpush.LocalBroadcastManager;
import com.galdaza.jlpharmacyyh.utils.MyToken;

public class PermissionActivity extends BaseActivity {

    /**
     * The receiver reacts only to intents carrying exactly this action string, so it must match
     * what the sender broadcasts.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    private MessageReceiver mMessageReceiver;
    /**
     * The same array is checked in initViewsAndEvents and onActivityResult and is requested as a
     * whole in startRequestPermission. An entry added here takes part in all three.
     */
    private String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA,
            Manifest.permission.CALL_PHONE
    };
    /**
     * Holds only the settings dialog, so onActivityResult can dismiss it once everything is
     * granted; the first request dialog is not stored.
     */
    private AlertDialog dialog;

    /**
     * Read once in initViewsAndEvents and reused by each routing branch, including the later
     * permission callbacks.
     */
    private String first;

    @Override
    protected void getBundleExtras(Bundle extras) {

    }

    @Override
    public int getContentView() {
        return R.layout.activity_permission;
    }

    @Override
    protected void initViewsAndEvents() {
        // Writes 0 under this key in private preferences; commit writes synchronously before the
        // permission check runs.
        SharedPreferences sf  = getSharedPreferences("jlpyhLD",Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sf.edit();
        edit.putInt("jlpsh_ld",0);
        edit.commit();
        registerMessageReceiver();
        first = new MyToken(getApplicationContext()).getFirst();
        // Below API 23 there is no runtime prompt, so routing happens at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //先判断有没有权限 ，没有就在这里进行权限的申请
            int i = 0;
            for (int j = 0; j < permissions.length; j++) {
                if (ContextCompat.checkSelfPermission(this,
                        permissions[j])
                        != PackageManager.PERMISSION_GRANTED) {
                    i =-1;
                }
            }

            if (i != PackageManager.PERMISSION_GRANTED) {
                showDialogTipUserRequestPermission();
            } else {
                if (first != null && !first.equals("")) {
                    readyGo(ADActivity.class);
                    finish();
                } else {
                    readyGo(GuideActivity.class);
                    finish();
                }

            }

        } else {
            if (first != null && !first.equals("")) {
                readyGo(ADActivity.class);
                finish();
            } else {
                readyGo(GuideActivity.class);
                finish();
            }

        }
    }

    /**
     * Registers through the jpush package's LocalBroadcastManager with SYSTEM_HIGH_PRIORITY,
     * filtering on MESSAGE_RECEIVED_ACTION alone.
     */
    public void  registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    // With message "hi" and extras "{}", the toast reads "message : hi\nextras :
                    // {}\n". The extras line is added only when ExampleUtil.isEmpty returns false.
                    showMsg.append("message : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                    showToast(showMsg.toString());
                }
            } catch (Exception e){
            }

        }
    }
    /**
     * 当权限被拒绝的时候，我们可以提示用户授予权限
     */
    private void showDialogTipUserRequestPermission() {

        // Because setCancelable is false, back or an outside tap cannot close the dialog. The
        // positive button requests the permissions and the negative one finishes the activity.
        new AlertDialog.Builder(this)
                .setTitle("权限不可用")
                .setMessage("由于APP需要获取权限；\n否则，您将无法正常使用APP")
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        startRequestPermission();

                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setCancelable(false).show();

    }

    /**
     * 开始提交请求权限
     */
    private void startRequestPermission() {
        // 321 must match the code tested in onRequestPermissionsResult, or the result is ignored
        // there.
        ActivityCompat.requestPermissions(this, permissions, 321);
    }

    /**
     * 用户权限处理,
     * 如果第一项权限被拒绝, 则提示Dialog或退出.
     * 否则直接过.
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code pass through untouched.
        if (requestCode == 321 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //有权限没有通过，需要去设置中进行授权
            if (grantResults != null && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // A false rationale after a denial means the system will not prompt again, so only
                // the settings page can grant it; otherwise the activity finishes.
                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    showDialogTipUserGoToAppSettting();
                } else {
                    finish();
                }
            } else {
                // 权限通过，可以进行下一步操作
                Toast.makeText(this, "权限获取成功", Toast.LENGTH_SHORT).show();

                if (first != null && !first.equals("")) {
                    readyGo(ADActivity.class);
                    finish();
                } else {
                    readyGo(GuideActivity.class);
                    finish();
                }

            }
        }
    }

    private void showDialogTipUserGoToAppSettting() {

        // Stored in the dialog field so the settings return path can close it; like the first
        // dialog, it cannot be cancelled.
        dialog = new AlertDialog.Builder(this)
                .setTitle("权限不可用")
                .setMessage("请在-应用设置-权限-中，开启APP权限")
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        goToAppSetting();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).setCancelable(false).show();
    }

    /**
     * 跳转到当前应用的设置界面
     */
    private void goToAppSetting() {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a package URI for this app, which the details settings action needs to open this
        // app's own page.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        // 123 must match the code tested in onActivityResult.
        startActivityForResult(intent, 123);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not used; permission state is read fresh instead.
        if (requestCode == 123 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int i = 0;
            // Same all-permissions scan as at startup, this time testing for PERMISSION_DENIED.
            for (int j = 0; j < permissions.length; j++) {
                if (ContextCompat.checkSelfPermission(this,
                        permissions[j])
                        == PackageManager.PERMISSION_DENIED) {
                    i = -1;
                }
            }
            // While any permission is still denied the settings dialog is shown again, so the user
            // loops until all are granted or they cancel.
            if (i != PackageManager.PERMISSION_GRANTED)
                showDialogTipUserGoToAppSettting();
            else {
                // Closes a settings dialog that is still open before routing on.
                if (dialog != null && dialog.isShowing()) {
                	dialog.dismiss();
                }
                Toast.makeText(this, "权限获取成功", Toast.LENGTH_SHORT).show();
                if (first != null && !first.equals("")) {
                    readyGo(ADActivity.class);
                    finish();
                } else {
                    readyGo(GuideActivity.class);
                    finish();
                }
            }
        }
    }
}
