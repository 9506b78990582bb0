/*
 * Hosts a Flutter view and lets Dart code change audio routing or open a deep link over a method
 * channel. onCreate registers the plugins, creates the channel on the Flutter view and dispatches
 * each call by method name. "audioSetting" passes its speakerMode argument to setSpeaker,
 * "shopCar" opens a custom-scheme URI and shows a toast, and any other name is answered with
 * notImplemented.
 */
package com.elrivia.online.module;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import io.flutter.Log;
import io.flutter.app.FlutterActivity;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

public class MainActivity extends FlutterActivity {
   /**
    * Static and reassigned on every onCreate, so it refers to the channel of the most recently
    * created activity.
    */
   public static MethodChannel methodChannel;
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      GeneratedPluginRegistrant.registerWith(this);
      final MainActivity mainActivity = this;
      // The Dart side must use this exact channel name to reach the handler.
      methodChannel = new MethodChannel(getFlutterView(), "online_doctor_module_channel");
      methodChannel.setMethodCallHandler((call, result) -> {
         switch (call.method) {
            case "audioSetting":
               setSpeaker(call.<Integer>argument("speakerMode"));
               result.success(null);
               break;
            case "shopCar":
               Log.i("shopCar", "shopCar start");
               runOnUiThread(() -> {
                  Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("jldyfscheme://xls/path?path=10086"));
                  startActivity(intent);
                  Toast.makeText(mainActivity, "购物车", Toast.LENGTH_LONG).show();
                  Log.i("shopCar", "shopCar end");
               });
               // The reply does not report whether an activity handled the URI.
               result.success(null);
               break;
            default:
               result.notImplemented();
               break;
         }

      });
   }

   /**
    * Unknown modes change nothing. Modes 0 and 1 clear the microphone mute set by mode 2, and mode
    * 1 leaves call mode in place.
    */
   private void setSpeaker(int speakerMode) {
      AudioManager audioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);
      //1：扬声器，0：听筒模式，2：麦克风静音。
      switch (speakerMode) {
         case 0:
            audioManager.setMicrophoneMute(false);
            audioManager.setSpeakerphoneOn(false);
            audioManager.setRouting(AudioManager.MODE_NORMAL, AudioManager.ROUTE_EARPIECE, AudioManager.ROUTE_ALL);
            this.setVolumeControlStream(AudioManager.STREAM_VOICE_CALL);
            // With speakerphone off and call mode set, output goes to the earpiece, and the volume
            // keys act on the voice-call stream.
            audioManager.setMode(AudioManager.MODE_IN_CALL);
            break;
         case 1:
            audioManager.setMicrophoneMute(false);
            audioManager.setSpeakerphoneOn(true);
            break;
         case 2:
            // Speakerphone state and audio mode stay as the previous mode left them.
            audioManager.setMicrophoneMute(true);
            break;
         default:
            break;
      }
   }

}
