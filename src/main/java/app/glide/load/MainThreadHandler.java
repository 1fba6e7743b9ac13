/*
 * Runs tasks on the main looper: a message with what 1 carries a MainThreadTask in obj, and the
 * callback executes it there.
 */
package app.glide.load;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class MainThreadHandler {
    public final Handler handler;
    public boolean isRunning;

    public MainThreadHandler() {
        handler = new Handler(Looper.getMainLooper(), new MainThreadCallback());
    }

    public static final class MainThreadCallback implements Handler.Callback {
        @Override
        public boolean handleMessage(Message message) {
            if (message.what == 1) {
                ((MainThreadTask) message.obj).execute();
                return true;
            }
            // Returning false leaves any other message code to the Handler's own handleMessage.
            return false;
        }
    }

}
