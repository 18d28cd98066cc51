// Stand-in for EmojiCompat's internal SpanFactory: what makes the span of each emoji found in a
// text.
package emojispans;

import androidx.emoji2.text.u_2;
import androidx.emoji2.text.v_2;

public class EmojiSpanMaker {
    public v_2 createSpan(u_2 metadata) {
        return new v_2(metadata);
    }
}
