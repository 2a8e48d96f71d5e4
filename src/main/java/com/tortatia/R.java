package com.tortatia;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int a1=0x7f020000;
        public static final int a10=0x7f020001;
        public static final int a11=0x7f020002;
        public static final int a12=0x7f020003;
        public static final int a13=0x7f020004;
        public static final int a14=0x7f020005;
        public static final int a15=0x7f020006;
        public static final int a16=0x7f020007;
        public static final int a2=0x7f020008;
        public static final int a3=0x7f020009;
        public static final int a4=0x7f02000a;
        public static final int a5=0x7f02000b;
        public static final int a6=0x7f02000c;
        public static final int a7=0x7f02000d;
        public static final int a8=0x7f02000e;
        public static final int a9=0x7f02000f;
        public static final int ic_action_search=0x7f020010;
        public static final int ic_launcher=0x7f020011;
        public static final int icon=0x7f020012;
        public static final int intro=0x7f020013;
        public static final int introduce=0x7f020014;
        public static final int leftbtn=0x7f020015;
        public static final int material=0x7f020016;
        public static final int menu=0x7f020017;
        public static final int menubtn1=0x7f020018;
        public static final int menubtn2=0x7f020019;
        public static final int menubtn3=0x7f02001a;
        public static final int rightbtn=0x7f02001b;
        public static final int tab1=0x7f02001c;
        public static final int tab2=0x7f02001d;
        public static final int tab3=0x7f02001e;
    }
    public static final class id {
        public static final int leftBtn=0x7f080005;
        public static final int loadingBtn=0x7f080000;
        public static final int mateIV=0x7f080004;
        public static final int mediaLeftBtn=0x7f080008;
        public static final int mediaRightBtn=0x7f080009;
        public static final int menu_settings=0x7f08000e;
        public static final int menubtn1=0x7f08000b;
        public static final int menubtn2=0x7f08000c;
        public static final int menubtn3=0x7f08000d;
        public static final int rightBtn=0x7f080006;
        public static final int tab1=0x7f080002;
        public static final int tab2=0x7f080003;
        public static final int tab3=0x7f080007;
        public static final int tabhost=0x7f080001;
        public static final int vv=0x7f08000a;
    }
    public static final class layout {
        public static final int loading=0x7f030000;
        public static final int main=0x7f030001;
        public static final int mainmenu=0x7f030002;
        public static final int tab1=0x7f030003;
    }
    public static final class menu {
        public static final int main=0x7f070000;
    }
    public static final class raw {
        public static final int mp4_00139=0x7f040000;
        public static final int mp4_00140=0x7f040001;
        public static final int mp4_00142=0x7f040002;
        public static final int mp4_00145=0x7f040003;
    }
    public static final class string {
        public static final int app_name=0x7f050000;
        public static final int hello_world=0x7f050001;
        public static final int menu_settings=0x7f050002;
        public static final int title_activity_main=0x7f050003;
    }
    public static final class style {
        public static final int AppTheme=0x7f060000;
    }
}
