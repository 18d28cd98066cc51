/*
 * Wraps text in Unicode direction marks and embedding controls so that it keeps its own direction
 * inside a left-to-right or right-to-left context. wrapText picks the text's overall direction
 * with the first-strong heuristic. It then calls firstStrongDirection and lastStrongDirection,
 * which scan from the start and from the end while tracking LRE, RLE, LRO, RLO and PDF embedding
 * levels, to decide whether a mark is needed before and after. ltrFormatter and rtlFormatter are
 * shared instances for the two contexts.
 */
package text.bidi;

import android.text.SpannableStringBuilder;

public final class DirectionalFormatter {
    /**
     * These are LRM (U+200E) and RLM (U+200F), zero-width marks placed around wrapped text.
     */
    public static final String ltrMark;
    public static final String rtlMark;
    public static final DirectionalFormatter ltrFormatter;
    public static final DirectionalFormatter rtlFormatter;
    public final boolean isRtl;

    static {
        TaggedValue heuristic = DirectionHeuristics.FIRST_STRONG_LTR;
        ltrMark = Character.toString('\u200e');
        rtlMark = Character.toString('\u200f');
        ltrFormatter = new DirectionalFormatter(false);
        rtlFormatter = new DirectionalFormatter(true);
    }

    public DirectionalFormatter(boolean isRtl) {
        TaggedValue heuristic = DirectionHeuristics.LTR;
        this.isRtl = isRtl;
    }

    // Direction at the start of the text: -1 left-to-right, 1 right-to-left, 0 undetermined
    public static int firstStrongDirection(CharSequence charSequence) {
        DirectionalityScanner scanner = new DirectionalityScanner(charSequence);
        scanner.index = 0;
        int firstStrongLevel = 0;
        int embeddingDirection = 0;
        int embeddingLevel = 0;
        while (true) {
            // The forward scan stops at the end of the text, or at the first non-neutral character
            // found inside an embedding, whose level then stays in firstStrongLevel.
            int index = scanner.index;
            if (index >= scanner.length || firstStrongLevel != 0) {
                break;
            }
            CharSequence text = scanner.text;
            byte directionality;
            if (Character.isHighSurrogate(scanner.lastChar = text.charAt(index))) {
                int codePoint = Character.codePointAt(text, scanner.index);
                int current = scanner.index;
                scanner.index = Character.charCount(codePoint) + current;
                directionality = Character.getDirectionality(codePoint);
            } else {
                scanner.index++;
                char lastChar = scanner.lastChar;
                // Characters below U+0700 take their directionality from the scanner's precomputed
                // table; other characters and surrogate pairs ask Character.
                if (lastChar < '\u0700') {
                    directionality = DirectionalityScanner.DIRECTIONALITY_CACHE[lastChar];
                } else {
                    directionality = Character.getDirectionality(lastChar);
                }
            }
            // Java directionality codes: 0 is L, 1 R, 2 AL, 9 boundary neutral (skipped), 14 and
            // 15 LRE and LRO, 16 and 17 RLE and RLO, 18 PDF. A strong character at level 0 decides
            // at once.
            if (directionality != 0) {
                if (directionality != 1 && directionality != 2) {
                    if (directionality == 9) {
                        continue;
                    }
                    switch (directionality) {
                        case 14:
                        case 15:
                            embeddingLevel++;
                            embeddingDirection = -1;
                            continue;
                        case 16:
                        case 17:
                            embeddingLevel++;
                            embeddingDirection = 1;
                            continue;
                        case 18:
                            embeddingLevel--;
                            embeddingDirection = 0;
                            continue;
                        default:
                            break;
                    }
                } else if (embeddingLevel == 0) {
                    return 1;
                }
            } else if (embeddingLevel == 0) {
                return -1;
            }
            // At level 0 this stays 0, so scanning continues past neutral characters.
            firstStrongLevel = embeddingLevel;
        }
        if (firstStrongLevel != 0) {
            // If the latest embedding control was an opener, its direction wins. For RLE followed
            // by a Hebrew letter, the letter stops the scan at level 1 and the result is 1.
            if (embeddingDirection != 0) {
                return embeddingDirection;
            }
            // Walk back to find the embedding that holds the first strong character
            while (scanner.index > 0) {
                // Walking back, PDF raises the level and each opener lowers it. The opener whose
                // level equals firstStrongLevel is the one that encloses the first strong
                // character.
                switch (scanner.previousDirectionality()) {
                    case 14:
                    case 15:
                        if (firstStrongLevel == embeddingLevel) {
                            return -1;
                        }
                        break;
                    case 16:
                    case 17:
                        if (firstStrongLevel == embeddingLevel) {
                            return 1;
                        }
                        break;
                    case 18:
                        embeddingLevel++;
                        continue;
                    default:
                        continue;
                }
                embeddingLevel--;
            }
        }
        // Empty text, or text with no strong character and no embedding, gives 0.
        return 0;
    }

    // Direction at the end of the text: -1 left-to-right, 1 right-to-left, 0 undetermined
    public static int lastStrongDirection(CharSequence charSequence) {
        DirectionalityScanner scanner = new DirectionalityScanner(charSequence);
        // Example: for 'a', RLE, 'b', PDF the backward scan meets PDF (level 1), then 'b' at level
        // 1, which restarts the scan with lastEmbeddingLevel 1, then RLE at that level, so the
        // result is 1.
        scanner.index = scanner.length;
        int embeddingLevel = 0;
        scan:
        while (true) {
            // Each restart of the outer loop records the current level; an embedding opener found
            // at that recorded level decides the direction.
            int lastEmbeddingLevel = embeddingLevel;
            while (scanner.index > 0) {
                byte directionality = scanner.previousDirectionality();
                if (directionality != 0) {
                    if (directionality != 1 && directionality != 2) {
                        if (directionality != 9) {
                            switch (directionality) {
                                case 14:
                                case 15:
                                    if (lastEmbeddingLevel == embeddingLevel) {
                                        return -1;
                                    }
                                    break;
                                case 16:
                                case 17:
                                    if (lastEmbeddingLevel == embeddingLevel) {
                                        return 1;
                                    }
                                    break;
                                case 18:
                                    embeddingLevel++;
                                    continue;
                                default:
                                    if (lastEmbeddingLevel == 0) {
                                        continue scan;
                                    }
                                    continue;
                            }
                            embeddingLevel--;
                        }
                        continue;
                    }
                    if (embeddingLevel != 0) {
                        if (lastEmbeddingLevel == 0) {
                            continue scan;
                        }
                        continue;
                    }
                    return 1;
                }
                // A left-to-right character at level 0 gives -1; inside an embedding it only fixes
                // the level that openers are matched against.
                if (embeddingLevel == 0) {
                    return -1;
                }
                if (lastEmbeddingLevel == 0) {
                    continue scan;
                }
            }
            // Reaching the start of the text without a decision gives 0.
            return 0;
        }
    }

    public final SpannableStringBuilder wrapText(CharSequence text) {
        TaggedValue heuristic = DirectionHeuristics.FIRST_STRONG_LTR;
        // Null input gives null rather than a builder.
        if (text == null) {
            return null;
        }
        boolean textIsRtl = heuristic.isRtl(text, text.length());
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // startIsRtl, and endIsRtl below, always equal textIsRtl: RTL and LTR carry no algorithm,
        // so isRtl returns their flag.
        boolean startIsRtl = (textIsRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(text, text.length());
        String suffix = "";
        boolean rtlContext = this.isRtl;
        // Mark before the text so it does not merge with what precedes it
        builder.append(!rtlContext && (startIsRtl || firstStrongDirection(text) == 1) ? ltrMark
                : rtlContext && (!startIsRtl || firstStrongDirection(text) == -1) ? rtlMark : "");
        // Text whose direction differs from the context is enclosed in RLE (U+202B) or LRE
        // (U+202A) and closed with PDF (U+202C). An LTR formatter given a Hebrew word emits LRM,
        // RLE, the word, PDF, LRM.
        if (textIsRtl != rtlContext) {
            builder.append(textIsRtl ? '\u202b' : '\u202a');
            builder.append(text);
            builder.append('\u202c');
        } else {
            builder.append(text);
        }
        boolean endIsRtl = (textIsRtl ? DirectionHeuristics.RTL : DirectionHeuristics.LTR).isRtl(text, text.length());
        // The trailing mark mirrors the leading one but is judged from the end of the text.
        if (!rtlContext && (endIsRtl || lastStrongDirection(text) == 1)) {
            suffix = ltrMark;
        } else if (rtlContext && (!endIsRtl || lastStrongDirection(text) == -1)) {
            suffix = rtlMark;
        }
        builder.append(suffix);
        return builder;
    }
}
