package androidx.cardview;

public final class R {

    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int cardBackgroundColor = 2130903140;

        public static final int cardCornerRadius = 2130903141;

        public static final int cardElevation = 2130903142;

        public static final int cardMaxElevation = 2130903143;

        public static final int cardPreventCornerOverlap = 2130903144;

        public static final int cardUseCompatPadding = 2130903145;

        public static final int cardViewStyle = 2130903146;

        public static final int contentPadding = 2130903267;

        public static final int contentPaddingBottom = 2130903268;

        public static final int contentPaddingLeft = 2130903269;

        public static final int contentPaddingRight = 2130903270;

        public static final int contentPaddingTop = 2130903271;
    }

    public static final class color {
        private color() {
        }

        public static final int cardview_dark_background = 2131034159;

        public static final int cardview_light_background = 2131034160;

        public static final int cardview_shadow_end_color = 2131034161;

        public static final int cardview_shadow_start_color = 2131034162;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int cardview_compat_inset_shadow = 2131100488;

        public static final int cardview_default_elevation = 2131100489;

        public static final int cardview_default_radius = 2131100490;
    }

    public static final class style {
        private style() {
        }

        public static final int Base_CardView = 2131820558;

        public static final int CardView = 2131820751;

        public static final int CardView_Dark = 2131820752;

        public static final int CardView_Light = 2131820753;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] CardView = {
                16843071, 16843072, 2130903140, 2130903141, 2130903142, 2130903143, 2130903144,
                2130903145, 2130903267, 2130903268, 2130903269, 2130903270, 2130903271
        };

        public static final int CardView_android_minHeight = 1;

        public static final int CardView_android_minWidth = 0;

        public static final int CardView_cardBackgroundColor = 2;

        public static final int CardView_cardCornerRadius = 3;

        public static final int CardView_cardElevation = 4;

        public static final int CardView_cardMaxElevation = 5;

        public static final int CardView_cardPreventCornerOverlap = 6;

        public static final int CardView_cardUseCompatPadding = 7;

        public static final int CardView_contentPadding = 8;

        public static final int CardView_contentPaddingBottom = 9;

        public static final int CardView_contentPaddingLeft = 10;

        public static final int CardView_contentPaddingRight = 11;

        public static final int CardView_contentPaddingTop = 12;
    }
}
