/*
 * Wraps one MediaPlayer bound to one address. A Timer thread fires once a second and posts
 * updateProgress to the main looper, so the SeekBar is only touched on the main thread. play() and
 * the resume after a call both go through playFrom, which resets the player and prepares it
 * synchronously. pause() toggles between playing and paused. stop() ends the timer and releases
 * the player, after which the object cannot play again.
 */
package com.galdaza.jlpharmacyyh.utils;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.widget.SeekBar;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Plays an audio/video address with a MediaPlayer and moves the given SeekBar along with the
 * playback (once a second, while the user is not dragging it). A phone call stops the playback and
 * the end of the call resumes it at the same place.
 */
public class Player {

    public MediaPlayer mediaPlayer;

    private SeekBar skbProgress;

    private String url;

    /**
     * Started in the constructor and running until stop(). Its own thread only posts work and
     * never touches views.
     */
    private Timer timer = new Timer();

    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * 是否处于暂停状态
     */
    private boolean paused = false;

    /**
     * 来电时的播放位置
     */
    private int callPosition = 0;

    public Player(String url, SeekBar skbProgress) {
        this.url = url;
        this.skbProgress = skbProgress;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        updateProgress();
                    }
                });
            }
        }, 0, 1000);
    }

    /**
     * Example: max 100, position 30000 ms, duration 120000 ms gives 100 × 30000 / 120000 = 25. The
     * long product avoids overflow: max 10000 at 300000 ms is 3×10⁹, beyond int.
     */
    private void updateProgress() {
        // Skipping while the bar is pressed keeps the timer from pulling the thumb away from the
        // user's finger.
        if (!mediaPlayer.isPlaying() || skbProgress.isPressed()) {
            return;
        }
        int duration = mediaPlayer.getDuration();
        // A duration of -1 (unknown, as for some streams) or 0 would make the division meaningless
        // or fail, so the bar stays where it is.
        if (duration > 0) {
            long pos = (long) skbProgress.getMax() * mediaPlayer.getCurrentPosition() / duration;
            skbProgress.setProgress((int) pos);
        }
    }

    /**
     * 从头播放；会阻塞到准备完成，调用处在子线程里调用
     */
    public void play() {
        playFrom(0);
    }

    private void playFrom(int position) {
        try {
            // reset returns the player to its idle state, which setDataSource needs, also after an
            // earlier play or stop.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            // prepare blocks until the source is ready, which for a network address means waiting
            // on the network.
            mediaPlayer.prepare();
            // Seeking happens only for a resume after a call; a fresh play starts at 0.
            if (position > 0) {
                mediaPlayer.seekTo(position);
            }
            mediaPlayer.start();
            paused = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 暂停或继续播放
     *
     * @return true 表示现在是暂停状态
     */
    public boolean pause() {
        // When the player is neither playing nor paused (not started yet, or stopped by a call),
        // nothing changes and false is returned.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            paused = true;
        } else if (paused) {
            mediaPlayer.start();
            paused = false;
        }
        return paused;
    }

    /**
     * 停止播放并释放（release 在任何状态下都可调用，也会停止播放）
     */
    public void stop() {
        // The timer is cancelled and queued posts are removed before release, so updateProgress
        // never runs against a released player.
        timer.cancel();
        handler.removeCallbacksAndMessages(null);
        mediaPlayer.release();
    }

    /**
     * 来电：记下位置并停止
     */
    public void callIsComing() {
        // Only a playing player is stopped. A paused one keeps its state, and since callPosition
        // stays 0, callIsDown then does nothing.
        if (mediaPlayer.isPlaying()) {
            callPosition = mediaPlayer.getCurrentPosition();
            mediaPlayer.stop();
        }
    }

    /**
     * 挂断：从来电时的位置继续
     */
    public void callIsDown() {
        // A position of 0 means no call interrupted playback. Resetting it to 0 means a second
        // hang-up does not restart playback again.
        if (callPosition > 0) {
            final int position = callPosition;
            callPosition = 0;
            // A separate thread is used because playFrom blocks in prepare.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    playFrom(position);
                }
            }).start();
        }
    }

    /**
     * 当前播放位置（毫秒）
     */
    public int Current() {
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * 总时长（毫秒）
     */
    public int Duration() {
        return mediaPlayer.getDuration();
    }
}
