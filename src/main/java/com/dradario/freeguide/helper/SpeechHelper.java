/*
 * Speaks SpeachWord texts one at a time with Android TextToSpeech, holding transient audio focus
 * while it speaks. startVoice queues words from callers, creates the engine on first use, and
 * speaks once the engine initialises. Each finished utterance's onDone rebuilds the SpeachWord
 * from its id, and get_next_and_delete removes that word from the queue and picks the next one.
 * When nothing is picked, focus is released and PbsPlayerUtil is told that speaking has ended. The
 * instance is a lazily built singleton, so speachWords, tts and context are shared across all
 * calls.
 */
package com.dradario.freeguide.helper;

import android.content.Context;
import android.media.AudioManager;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.util.Log;

import com.dradario.freeguide.model.SpeachWord;
import com.dradario.freeguide.utils.PbsPlayerUtil;
import com.google.gson.Gson;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.Locale;

public class SpeechHelper {
    private final static String TAG = "SpeechHelper";

    private static SpeechHelper ins;
    /**
     * Shared engine; null until the first startVoice, and set back to null by stop() or by a
     * failed initialisation.
     */
    TextToSpeech tts;
    /**
     * Last context passed to startVoice, reused by get_next_and_delete to speak the next word and
     * to release focus.
     */
    protected Context context;
    protected String words = "";
    private SpeachWord tmp_speachword;
    /**
     * Pending words; created by the first startVoice with from_out true, and entries leave only
     * through get_next_and_delete.
     */
    private ArrayList<SpeachWord> speachWords;

    public static SpeechHelper getIns() {
        synchronized (SpeechHelper.class) {
            if (ins == null) {
                ins = new SpeechHelper();
            }
        }
        return ins;
    }

    /**
     * Returns true only when the request is granted; startVoice speaks nothing when this returns
     * false.
     */
    public boolean requestAudioFocusForMyApp(final Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(mOnAudioFocusChangeListener,
                // Use the notification stream.
                AudioManager.STREAM_NOTIFICATION,
                // Request transient focus, letting others duck.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK
        );
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.d(TAG, "Audio focus received");
            return true;
        } else {
            Log.d(TAG, "Audio focus NOT received");
            return false;
        }
    }

    /**
     * Only logs focus changes; this listener does not pause or duck speech.
     */
    private AudioManager.OnAudioFocusChangeListener mOnAudioFocusChangeListener =
            new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    switch (focusChange) {
                        case AudioManager.AUDIOFOCUS_GAIN:
                            KLog.d(TAG, "AUDIOFOCUS_GAIN");
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS:
                            KLog.d(TAG, "AUDIOFOCUS_LOSS");
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                            KLog.d(TAG, "AUDIOFOCUS_LOSS_TRANSIENT");
                            break;
                        case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                            KLog.d(TAG, "AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK");
                            break;
                    }
                }
            };

    /**
     * from_out true means a new word from a caller, which is appended to the queue without a
     * duplicate check; get_next_and_delete passes false so the word it picked is not added a
     * second time.
     */
    public void startVoice(final SpeachWord speachWord, final Context context, boolean from_out) {
        KLog.v("", "startTts startVoice : speachWord :" + speachWord);

        if (from_out) {
            if (speachWords == null) {
                speachWords = new ArrayList<>();
                speachWords.add(speachWord);
            } else {
                speachWords.add(speachWord);
            }
        }
        this.context = context;
        // Without focus nothing is spoken now, although a from_out word has already been queued.
        if (requestAudioFocusForMyApp(context)) {
            if (tts == null) {
                // The engine initialises asynchronously, so the first word is spoken inside
                // onInit; on ERROR the field is cleared so the next call builds a fresh engine.
                tts = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
                    @Override
                    public void onInit(int status) {
                        KLog.e("status", status + "/");

                        if (status == TextToSpeech.SUCCESS) {
                            KLog.e(TAG, "isFloatWindow startVoice speak:" + (tts != null && !tts.isSpeaking()) + "\n" + speachWord.getTxt());
                            if (tts != null && !tts.isSpeaking()) {
                                Gson gson = new Gson();
                                String jsn = gson.toJson(speachWord);
                                // The utterance id is the word serialised as JSON, which lets
                                // onDone rebuild the exact SpeachWord that finished, text and
                                // priority included.
                                tts.speak(speachWord.getTxt(), TextToSpeech.QUEUE_FLUSH, null, jsn);
                            }
                        } else if (status == TextToSpeech.ERROR) {
                            tts = null;
                        }
                    }
                });

                tts.setSpeechRate(1f);

                // The Taiwan locale is set only when its country variant is available; otherwise
                // the engine keeps its default language.
                if (tts.isLanguageAvailable(Locale.TAIWAN) == TextToSpeech.LANG_COUNTRY_AVAILABLE) {
                    tts.setLanguage(Locale.TAIWAN);
                }
                tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String s) {
                        PbsPlayerUtil.INSTANCE.setVoice(true);  // 開始說話
                    }

                    @Override
                    public void onDone(String s) {
                        KLog.e("", "PbsPlayerUtil :" + new Gson().toJson(speachWords));
                        // A non-empty queue hands the finished word to get_next_and_delete; an
                        // empty one stops and shuts down the engine and releases focus.
                        if (speachWords.size() > 0) {
                            Gson gson = new Gson();
                            get_next_and_delete(gson.fromJson(s, SpeachWord.class));
                        } else {
                            if (tts != null) {
                                tts.stop();
                                tts.shutdown();
                            }
                            releaseAudioFocusForMyApp(context);
                        }
                    }

                    @Override
                    public void onError(String s) {
                    }
                });
            } else {
                // An engine that is busy speaking is left alone; a word queued above is reached
                // later, when the current utterance's onDone selects it.
                if (!tts.isSpeaking()) {
                    // The listener is replaced for each new utterance; this variant also clears
                    // the PbsPlayerUtil speaking flag on the empty-queue path.
                    tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                        @Override
                        public void onStart(String s) {
                            PbsPlayerUtil.INSTANCE.setVoice(true);  // 開始說話
                        }

                        @Override
                        public void onDone(String s) {
                            KLog.e("", "PbsPlayerUtil :" + new Gson().toJson(speachWords));
                            if (speachWords.size() > 0) {
                                Gson gson = new Gson();
                                get_next_and_delete(gson.fromJson(s, SpeachWord.class));
                            } else {

                                if (tts != null) {
                                    tts.stop();
                                    tts.shutdown();
                                    PbsPlayerUtil.INSTANCE.setVoice(false);  // 停止說話
                                }
                                releaseAudioFocusForMyApp(context);
                            }
                        }

                        @Override
                        public void onError(String s) {
                        }
                    });
                    Gson gson = new Gson();
                    String jsn = gson.toJson(speachWord);
                    KLog.e(TAG, "isFloatWindow startVoice: speak: " + (tts != null && !tts.isSpeaking()) + "\n" + speachWord.getTxt());
                    tts.speak(speachWord.getTxt(), TextToSpeech.QUEUE_FLUSH, null, jsn);
                }
            }
        }
    }

    /**
     * Scans the queue once. The next word is the entry with the smallest priority value among
     * those whose text differs from the finished word, so ties keep the earliest entry and values
     * of 999 or more are never chosen. An entry matching both the text and the priority of the
     * finished word is removed. For example, with a queue of [A p3, B p1, C p2] after A finishes,
     * B is chosen because 1 < 2, A is removed, and B is spoken with from_out false.
     */
    private void get_next_and_delete(SpeachWord now_speach_word) {
        int lowestPriority = 999;
        SpeachWord nextWord = null;
        SpeachWord delete_voice = null;
        for (SpeachWord sp : speachWords) {
            if (!sp.getTxt().equals(now_speach_word.getTxt()) && sp.getPiority() < lowestPriority) {
                lowestPriority = sp.getPiority();
                nextWord = sp;
            }
            if (sp.getTxt().equals(now_speach_word.getTxt()) && sp.getPiority() == now_speach_word.getPiority()) {
                delete_voice = sp;
            }
        }
        if (delete_voice != null) {
            speachWords.remove(delete_voice);
        }
        if (nextWord != null) {
            startVoice(nextWord, context, false);
        } else {
            PbsPlayerUtil.INSTANCE.setVoice(false);  // 閉嘴閉嘴了
            releaseAudioFocusForMyApp(context);
        }
    }

    void releaseAudioFocusForMyApp(final Context context) {
        KLog.d("SpeechHelper", "releaseAudioFocusForMyApp");
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Passes the same listener object used in the request, which is how AudioManager matches
        // the abandon to that request.
        am.abandonAudioFocus(mOnAudioFocusChangeListener);
    }

    /**
     * tts is set to null here, so the next startVoice builds a new engine.
     */
    public void stop() {
        // The queue is not cleared here.
        if (tts != null) {
            KLog.e("isFloatWindow");
            tts.stop();
            tts.shutdown();
            tts = null;
        }
    }
}
