/*
 * Builds styled text one segment at a time. getBuilder and append set the current segment's text,
 * the set methods queue spans for it, and append or create commits it. Committing appends the text
 * to the one SpannableStringBuilder and sets every queued span over exactly that range. create
 * returns the same builder object each time, so a later append and create extends text already
 * handed out.
 */
package com.dalvator.lyt.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.ScaleXSpan;

import com.dalvator.lyt.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 分段设置样式的文字：每次 append 开始新的一段，之后的 setXxx 只作用于当前段
 */
public class SpannableStringUtils {

    public static Builder getBuilder(String text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder builder = new SpannableStringBuilder();
        private String text;
        private final List<Object> spans = new ArrayList<>();

        private Builder(String text) {
            this.text = text;
        }

        /**
         * Commits first, so styles set before this call stay on the previous segment and the new
         * text starts with no spans.
         */
        public Builder append(String text) {
            commit();
            this.text = text;
            return this;
        }

        public Builder setForegroundColor(int color) {
            spans.add(new ForegroundColorSpan(color));
            return this;
        }

        //字体相对大小
        public Builder setFontProportion(float proportion) {
            spans.add(new RelativeSizeSpan(proportion));
            return this;
        }

        //字体横向缩放
        public Builder setFontXProportion(float proportion) {
            spans.add(new ScaleXSpan(proportion));
            return this;
        }

        //当前段显示为图片
        public Builder setResourceId(int resId) {
            // ImageSpan draws the image in place of the segment's characters, so those characters
            // are not shown; the segment needs at least one character.
            spans.add(new ImageSpan(BaseApplication.getContext(), resId));
            return this;
        }

        public SpannableStringBuilder create() {
            commit();
            return builder;
        }

        private void commit() {
            // Spans need a non-empty segment: SPAN_EXCLUSIVE_EXCLUSIVE rejects a zero-length range
            // with IllegalArgumentException, so null or empty text may only be committed with no
            // spans queued.
            String segment = text == null ? "" : text;
            int start = builder.length();
            builder.append(segment);
            for (Object span : spans) {
                // Example: after "Price: " (7 chars), a segment "99" gets its spans over 7 to 9;
                // EXCLUSIVE_EXCLUSIVE keeps text appended later from picking up the style.
                builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // Resetting both means a second create appends nothing and applies no span twice.
            spans.clear();
            text = null;
        }
    }
}
