package androidx.compose.animation;

import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.MutatePriority;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class b_2 {

    /**
     * 將數字與字元接到StringBuilder後回傳字串
     *
     * @param sb StringBuilder
     * @param floatNumber 最後會放入的數字
     * @param character 會放在數字最後面的字
     * @return final string
     */
    public static String a(StringBuilder sb, float floatNumber, char character) {
        // Uses Float.toString form, so 1.5f and 'x' add "1.5x", and 2f adds "2.0x".
        sb.append(floatNumber);
        sb.append(character);
        return sb.toString();
    }

    /**
     * 以預設優先權執行scroll
     *
     * @param scrollable scrollable
     * @param function function
     * @param continuation continuation
     * @return object
     */
    public static Object b(ScrollableState scrollable, Function2 function, Continuation continuation) {
        return scrollable.scroll(MutatePriority.Default, function, continuation);
    }

}
