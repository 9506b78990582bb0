/*
 * Flutter host activity that opens the Flutter UI at a route taken from the launching intent and
 * answers calls from Dart over a method channel. onCreate reads the route before super.onCreate,
 * because createFlutterView runs during super.onCreate and passes it on as the initial route. The
 * channel is kept in a static field so SDKUtil can send "loginOut" and "payStatus" to Dart.
 * Incoming calls set audio routing, hand an order to SDKUtil.callAppPay, or open a deep link.
 */
package com.online.doctor.sdkutils;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import io.flutter.app.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;
import io.flutter.view.FlutterNativeView;
import io.flutter.view.FlutterView;

public class SDKMain extends FlutterActivity {

    /**
     * Intent extra key for the route; SDKUtil.openPage fills it as route + "?" + JSON, and it is
     * also used as the log tag.
     */
    public static final String ROUTE = "routeName";

    /**
     * Channel of the most recently created activity, null until the first onCreate; SDKUtil.logout
     * and payStatusCallback send through it.
     */
    public static MethodChannel methodChannel;
    String routeStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Must be set before super.onCreate, since createFlutterView, called from there, gives it
        // to setInitialRoute.
        routeStr = intent.getStringExtra(ROUTE);
        Log.d(ROUTE, routeStr);
        super.onCreate(savedInstanceState);
        // Plugins are registered after super.onCreate, once the Flutter view exists.
        GeneratedPluginRegistrant.registerWith(this);
        // The channel name must match the one used on the Dart side.
        methodChannel = new MethodChannel(getFlutterView(), "online_doctor_module_channel");
        // Unknown method names are answered with notImplemented.
        methodChannel.setMethodCallHandler((MethodCall methodCall, MethodChannel.Result result) -> {
            switch (methodCall.method) {
                case "audioSetting":
                    // speakerMode 0, 1 or 2 selects earpiece, speaker or mute, as handled in
                    // setSpeaker.
                    setSpeaker((Integer) methodCall.argument("speakerMode"));
                    result.success(null);
                    break;
                case "orderPay":
                    // Success is replied even when callAppPay only shows a toast because the pay
                    // page or callback is not set.
                    SDKUtil.callAppPay(
                            SDKMain.this,
                            methodCall.argument("productIds"),
                            methodCall.argument("productQuantity"));
                    result.success(null);
                    break;
                case "shopCar":
                    // The deep link is started on the UI thread; Dart gets its reply right away,
                    // not after the new activity opens.
                    runOnUiThread(() -> {
                        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse("appscheme://xls/path?path=10086"));
                        startActivity(intent1);
                        Log.i("shopCar", "shopCar end");
                    });
                    result.success(null);
                    break;
                default:
                    result.notImplemented();
                    break;
            }
        });
    }

    @Override
    public FlutterView createFlutterView(Context context) {
        // Layout params that make the Flutter view fill the window.
        WindowManager.LayoutParams matchParent = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        FlutterNativeView nativeView = createFlutterNativeView();
        FlutterView flutterView = new FlutterView(this, null, nativeView);
        flutterView.setInitialRoute(routeStr);
        flutterView.setLayoutParams(matchParent);
        // The view becomes the content view here, and the framework also keeps the returned view.
        setContentView(flutterView);
        return flutterView;
    }

    /**
     * 0代表听筒，1代表扬声器, 2代表静音
     */
    private void setSpeaker(int subtype) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Values other than 0, 1 and 2 change nothing.
        switch (subtype) {
            case 0:
                audioManager.setMicrophoneMute(false);
                audioManager.setSpeakerphoneOn(false);
                audioManager.setRouting(AudioManager.MODE_NORMAL,
                        AudioManager.ROUTE_EARPIECE, AudioManager.ROUTE_ALL);
                //使用Voice Call音量流,即手机通话时可以调节的那个音量条
                setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
                //设置模式为MODE_IN_CALL表示用户正在接打电话
                audioManager.setMode(AudioManager.MODE_IN_CALL);
                break;
            case 1:
                // Speaker mode only unmutes and turns the speakerphone on; the audio mode and
                // volume stream set by mode 0 stay as they were.
                audioManager.setMicrophoneMute(false);
                audioManager.setSpeakerphoneOn(true);
                break;
            case 2:
                // Mute only silences the microphone and leaves output routing unchanged.
                audioManager.setMicrophoneMute(true);
                break;
        }
    }

}
