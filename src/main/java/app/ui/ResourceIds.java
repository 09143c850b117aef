/*
 * Holds integer constants laid out like Android resource IDs in the 0xPPTTEEEE form: the top byte
 * 0x7F is the package, the next byte is the type and the low 16 bits are the entry. The first
 * group names each value in hex and the later group names it in decimal, so a name can be checked
 * against its value. Every field is a static final int set from a literal, so javac copies the
 * values into the classes that use them. A change here therefore reaches those classes only when
 * they are recompiled.
 */
package app.ui;

public final class ResourceIds {
    /**
     * 0x7F080000 is 2131230720; adding entry 0x4B (75) gives 2131230795, the value shown.
     */
    public static final int ID_7F08004B = 2131230795;
    public static final int ID_7F080058 = 2131230808;

    /**
     * Entry 0x4A is one below 0x4B, so its value is one less: 2131230794.
     */
    public static final int ID_7F08004A = 2131230794;

    public static final int ID_7F080052 = 2131230802;
    public static final int ID_7F080059 = 2131230809;
    public static final int ID_7F080055 = 2131230805;
    public static final int ID_7F08005D = 2131230813;
    public static final int ID_7F08005B = 2131230811;
    public static final int ID_7F08005C = 2131230812;

    public static final int ID_7F08004C = 2131230796;
    public static final int ID_7F08005A = 2131230810;


    public static final int ID_7F080056 = 2131230806;
    public static final int ID_7F080057 = 2131230807;
    public static final int ID_7F080054 = 2131230804;
    public static final int ID_7F080053 = 2131230803;
    public static final int ID_7F080051 = 2131230801;
    public static final int ID_7F080050 = 2131230800;
    public static final int ID_7F08004F = 2131230799;
    public static final int ID_7F08004E = 2131230798;

    public static final int ID_7F08004D = 2131230797;
    public static final int ID_7F080061 = 2131230817;
    public static final int ID_7F080060 = 2131230816;

    public static final int ID_7F08005F = 2131230815;

    public static final int ID_7F08005E = 2131230814;
    public static final int ID_7F080062 = 2131230818;
    public static final int ID_7F080063 = 2131230819;
    public static final int ID_7F080064 = 2131230820;

    public static final int ID_7F080065 = 2131230821;
    public static final int ID_7F080066 = 2131230822;
    public static final int ID_7F080067 = 2131230823;
    public static final int ID_7F080068 = 2131230824;
    public static final int ID_7F080069 = 2131230825;
    public static final int ID_7F08006A = 2131230826;
    public static final int ID_7F08006B = 2131230827;
    public static final int ID_7F08006C = 2131230828;
    public static final int ID_7F08006D = 2131230829;
    public static final int ID_7F08006E = 2131230830;

    /**
     * Entry 0x3C (60) gives 2131230720 + 60 = 2131230780. The listing is not in numeric order,
     * which has no effect because each constant is used by name.
     */
    public static final int ID_7F08003C = 2131230780;
    public static final int ID_7F08006F = 2131230831;
    public static final int ID_7F080070 = 2131230832;
    public static final int ID_7F080072 = 2131230834;
    public static final int ID_7F080071 = 2131230833;
    public static final int ID_7F080073 = 2131230835;
    public static final int ID_7F080074 = 2131230836;

    public static final int ID_7F080075 = 2131230837;
    public static final int ID_7F080076 = 2131230838;


    public static final int ID_7F080077 = 2131230839;
    public static final int ID_7F080078 = 2131230840;
    public static final int ID_7F080079 = 2131230841;

    public static final int ID_7F08007A = 2131230842;
    public static final int ID_7F08007B = 2131230843;

    public static final int ID_7F08007C = 2131230844;
    public static final int ID_7F08007D = 2131230845;

    public static final int ID_7F08007E = 2131230846;

    public static final int ID_7F08007F = 2131230847;
    public static final int ID_7F080080 = 2131230848;

    public static final int ID_7F080081 = 2131230849;
    public static final int ID_7F080082 = 2131230850;


    public static final int ID_7F080083 = 2131230851;
    public static final int ID_7F080084 = 2131230852;
    public static final int ID_7F080085 = 2131230853;
    public static final int ID_7F080086 = 2131230854;
    public static final int ID_7F080087 = 2131230855;


    public static final int ID_7F080088 = 2131230856;

    /**
     * 0x26D is 621, so 2131230720 + 621 = 2131231341; the type byte is still 0x08, but the entry
     * numbers jump well past those above.
     */
    public static final int ID_7F08026D = 2131231341;
    public static final int ID_7F08026C = 2131231340;
    public static final int ID_7F08026B = 2131231339;
    public static final int ID_7F08026E = 2131231342;

    /**
     * Entry 0x3A (58) gives 2131230778.
     */
    public static final int ID_7F08003A = 2131230778;
    public static final int ID_7F08003B = 2131230779;
    public static final int ID_7F08027E = 2131231358;
    public static final int ID_7F08027D = 2131231357;

    public static final int ID_7F080040 = 2131230784;

    /**
     * 0x157 is 343, giving 2131231063.
     */
    public static final int ID_7F080157 = 2131231063;
    public static final int ID_7F08014A = 2131231050;
    public static final int ID_7F08014C = 2131231052;

    public static final int ID_7F080045 = 2131230789;
    public static final int ID_7F080043 = 2131230787;
    public static final int ID_7F080048 = 2131230792;

    public static final int ID_7F080047 = 2131230791;
    public static final int ID_7F080046 = 2131230790;
    public static final int ID_7F080042 = 2131230786;


    public static final int ID_7F080044 = 2131230788;
    public static final int ID_7F080049 = 2131230793;
    public static final int ID_7F08003D = 2131230781;
    public static final int ID_7F080041 = 2131230785;
    public static final int ID_7F08003F = 2131230783;
    public static final int ID_7F08003E = 2131230782;

    /**
     * 0x383 is 899, giving 2131231619.
     */
    public static final int ID_7F080383 = 2131231619;
    public static final int ID_7F080381 = 2131231617;
    /**
     * 0x3B8 is 952, giving 2131231672; 0x3B9 and 0x3BA follow as 2131231673 and 2131231674.
     */
    public static final int ID_7F0803B8 = 2131231672;
    public static final int ID_7F0803B9 = 2131231673;
    public static final int ID_7F0803BA = 2131231674;
    public static final int ID_7F080387 = 2131231623;
    public static final int ID_7F080385 = 2131231621;
    public static final int ID_7F08038E = 2131231630;
    public static final int ID_7F08038D = 2131231629;
    public static final int ID_7F08038C = 2131231628;
    public static final int ID_7F08038B = 2131231627;
    public static final int ID_7F080388 = 2131231624;
    public static final int ID_7F08026A = 2131231338;


    public static final int ID_7F08027F = 2131231359;
    public static final int ID_7F080382 = 2131231618;
    public static final int ID_7F080384 = 2131231620;
    public static final int ID_7F080386 = 2131231622;


    /**
     * 0x12F is 303, giving 2131231023.
     */
    public static final int ID_7F080154 = 2131231060;
    public static final int ID_7F08012F = 2131231023;
    public static final int ID_7F080156 = 2131231062;
    public static final int ID_7F080155 = 2131231061;
    public static final int ID_7F08014B = 2131231051;
    public static final int ID_7F08014D = 2131231053;

    /**
     * 0x1E3 is 483, giving 2131231203.
     */
    public static final int ID_7F0801E3 = 2131231203;
    public static final int ID_7F0801DF = 2131231199;
    public static final int ID_7F0801E0 = 2131231200;

    /**
     * From here each name repeats its decimal value. 2130969349 minus 0x7F040000 (2130968576) is
     * 773, or 0x305, so it is 0x7F040305, and these constants fall under type byte 0x04 rather
     * than 0x08.
     */
    public static final int ID_2130969349 = 2130969349;
    public static final int ID_2130969911 = 2130969911;
    public static final int ID_2130968742 = 2130968742;
    public static final int ID_2130969374 = 2130969374;
    public static final int ID_2130969706 = 2130969706;
    public static final int ID_2130969919 = 2130969919;
    public static final int ID_2130969575 = 2130969575;
    public static final int ID_2130968627 = 2130968627;
    public static final int ID_2130968778 = 2130968778;
    public static final int ID_2130969143 = 2130969143;
    public static final int ID_2130968986 = 2130968986;
    public static final int ID_2130969845 = 2130969845;
    public static final int ID_2130968665 = 2130968665;
    public static final int ID_2130969614 = 2130969614;
    public static final int ID_2130969952 = 2130969952;
    public static final int ID_2130969770 = 2130969770;
    public static final int ID_2130969017 = 2130969017;
    public static final int ID_2130969353 = 2130969353;
    public static final int ID_2130969460 = 2130969460;
    public static final int ID_2130969771 = 2130969771;
    public static final int ID_2130969902 = 2130969902;
    public static final int ID_2130968612 = 2130968612;
    public static final int ID_2130970013 = 2130970013;
    public static final int ID_2130969133 = 2130969133;
    public static final int ID_2130968934 = 2130968934;
    public static final int ID_2130969909 = 2130969909;
    public static final int ID_2130969569 = 2130969569;
    public static final int ID_2130968619 = 2130968619;
    public static final int ID_2130968741 = 2130968741;
    public static final int ID_2130970016 = 2130970016;
    public static final int ID_2130969137 = 2130969137;
    public static final int ID_2130969701 = 2130969701;
    public static final int ID_2130968981 = 2130968981;
    public static final int ID_2130968622 = 2130968622;
    public static final int ID_2130968765 = 2130968765;
    public static final int ID_2130970018 = 2130970018;
    public static final int ID_2130969140 = 2130969140;
    public static final int ID_2130969710 = 2130969710;
    public static final int ID_2130969922 = 2130969922;
    public static final int ID_2130969578 = 2130969578;
    public static final int ID_2130969730 = 2130969730;
    public static final int ID_2130968992 = 2130968992;
    public static final int ID_2130969918 = 2130969918;
    public static final int ID_2130969574 = 2130969574;
    public static final int ID_2130968625 = 2130968625;
    public static final int ID_2130968766 = 2130968766;
    /**
     * 2130970019 is 2130968576 + 1443, which is entry 0x05A3.
     */
    public static final int ID_2130970019 = 2130970019;
    public static final int ID_2130969243 = 2130969243;
    public static final int ID_2130969141 = 2130969141;
    public static final int ID_2130969711 = 2130969711;
    public static final int ID_2130968985 = 2130968985;
    /**
     * 2130968583 is 2130968576 + 7, which is entry 0x0007.
     */
    public static final int ID_2130968583 = 2130968583;
    public static final int ID_2130969929 = 2130969929;
    public static final int ID_2130969579 = 2130969579;
    public static final int ID_2130968638 = 2130968638;
    public static final int ID_2130968834 = 2130968834;
    public static final int ID_2130968599 = 2130968599;
    public static final int ID_2130969784 = 2130969784;
    public static final int ID_2130969247 = 2130969247;
    public static final int ID_2130969150 = 2130969150;
    public static final int ID_2130968997 = 2130968997;
    public static final int ID_2130969981 = 2130969981;
    public static final int ID_2130968655 = 2130968655;
    public static final int ID_2130968851 = 2130968851;
    public static final int ID_2130969184 = 2130969184;
    public static final int ID_2130969774 = 2130969774;
    public static final int ID_2130969020 = 2130969020;
    public static final int ID_2130969915 = 2130969915;
    public static final int ID_2130968982 = 2130968982;
    public static final int ID_2130969962 = 2130969962;
    public static final int ID_2130968848 = 2130968848;
    public static final int ID_2130969863 = 2130969863;
    public static final int ID_2130968608 = 2130968608;
    public static final int ID_2130968687 = 2130968687;
    public static final int ID_2130968591 = 2130968591;
    public static final int ID_2130969039 = 2130969039;
    public static final int ID_2130969621 = 2130969621;
    public static final int ID_2130969935 = 2130969935;
    public static final int ID_2130969602 = 2130969602;
    public static final int ID_2130968653 = 2130968653;
    public static final int ID_2130968847 = 2130968847;
    public static final int ID_2130969174 = 2130969174;
    public static final int ID_2130969749 = 2130969749;
    public static final int ID_2130969014 = 2130969014;
    public static final int ID_2130969347 = 2130969347;
    public static final int ID_2130969886 = 2130969886;
    public static final int ID_2130969555 = 2130969555;
    public static final int ID_2130968611 = 2130968611;
    public static final int ID_2130968730 = 2130968730;
    public static final int ID_2130968595 = 2130968595;
    public static final int ID_2130969781 = 2130969781;
    public static final int ID_2130970012 = 2130970012;
    public static final int ID_2130969371 = 2130969371;
    public static final int ID_2130969359 = 2130969359;
    public static final int ID_2130969132 = 2130969132;
    public static final int ID_2130969651 = 2130969651;
    public static final int ID_2130968921 = 2130968921;
    public static final int ID_2130969897 = 2130969897;
    public static final int ID_2130969655 = 2130969655;
    public static final int ID_2130968923 = 2130968923;
    public static final int ID_2130968733 = 2130968733;
    public static final int ID_2130969653 = 2130969653;
    public static final int ID_2130968922 = 2130968922;
    public static final int ID_2130969923 = 2130969923;
    public static final int ID_2130968995 = 2130968995;
    public static final int ID_2130969345 = 2130969345;
    public static final int ID_2130969875 = 2130969875;
    public static final int ID_2130969551 = 2130969551;
    public static final int ID_2130968728 = 2130968728;
    public static final int ID_2130968593 = 2130968593;
    public static final int ID_2130969780 = 2130969780;
    public static final int ID_2130969369 = 2130969369;
    public static final int ID_2130969646 = 2130969646;
    public static final int ID_2130968919 = 2130968919;
    public static final int ID_2130969332 = 2130969332;
    public static final int ID_2130969847 = 2130969847;
    public static final int ID_2130969547 = 2130969547;
    public static final int ID_2130968604 = 2130968604;
    public static final int ID_2130968666 = 2130968666;
    public static final int ID_2130968587 = 2130968587;
    public static final int ID_2130970008 = 2130970008;
    public static final int ID_2130969365 = 2130969365;
    public static final int ID_2130969027 = 2130969027;
    public static final int ID_2130969616 = 2130969616;
    public static final int ID_2130968854 = 2130968854;
    public static final int ID_2130969355 = 2130969355;
    public static final int ID_2130969990 = 2130969990;
    public static final int ID_2130968603 = 2130968603;
    public static final int ID_2130969470 = 2130969470;
    public static final int ID_2130969024 = 2130969024;
    /**
     * 2130968578 is 2130968576 + 2, which is entry 0x0002.
     */
    public static final int ID_2130968578 = 2130968578;
    public static final int ID_2130969340 = 2130969340;
    public static final int ID_2130969849 = 2130969849;
    public static final int ID_2130969548 = 2130969548;
    public static final int ID_2130968605 = 2130968605;
    public static final int ID_2130968588 = 2130968588;
    public static final int ID_2130969775 = 2130969775;
    public static final int ID_2130970009 = 2130970009;
    public static final int ID_2130969366 = 2130969366;
    public static final int ID_2130969356 = 2130969356;
    public static final int ID_2130969187 = 2130969187;
    public static final int ID_2130969028 = 2130969028;
    public static final int ID_2130969617 = 2130969617;
    public static final int ID_2130968879 = 2130968879;
    public static final int ID_2130968581 = 2130968581;
    public static final int ID_2130969916 = 2130969916;
    public static final int ID_2130968620 = 2130968620;
    public static final int ID_2130968743 = 2130968743;
    public static final int ID_2130968596 = 2130968596;
    public static final int ID_2130969360 = 2130969360;
    public static final int ID_2130969206 = 2130969206;
    public static final int ID_2130969138 = 2130969138;
    public static final int ID_2130969707 = 2130969707;
    public static final int ID_2130968983 = 2130968983;
    public static final int ID_2130968584 = 2130968584;
    public static final int ID_2130969351 = 2130969351;
    public static final int ID_2130969933 = 2130969933;
    public static final int ID_2130968652 = 2130968652;
    public static final int ID_2130968846 = 2130968846;
    public static final int ID_2130968600 = 2130968600;
    public static final int ID_2130969785 = 2130969785;
    public static final int ID_2130969455 = 2130969455;
    public static final int ID_2130969362 = 2130969362;
    public static final int ID_2130969249 = 2130969249;
    public static final int ID_2130969173 = 2130969173;
    public static final int ID_2130969739 = 2130969739;
    public static final int ID_2130969013 = 2130969013;
    public static final int ID_2130969348 = 2130969348;
    public static final int ID_2130969896 = 2130969896;
    public static final int ID_2130968732 = 2130968732;
    public static final int ID_2130969372 = 2130969372;
    public static final int ID_2130969652 = 2130969652;
    public static final int ID_2130969908 = 2130969908;
    public static final int ID_2130969567 = 2130969567;
    public static final int ID_2130968617 = 2130968617;
    public static final int ID_2130968740 = 2130968740;
    public static final int ID_2130970015 = 2130970015;
    public static final int ID_2130969136 = 2130969136;
    public static final int ID_2130968975 = 2130968975;
    public static final int ID_2130969925 = 2130969925;
    public static final int ID_2130968827 = 2130968827;
    public static final int ID_2130969731 = 2130969731;
    public static final int ID_2130969846 = 2130969846;
    public static final int ID_2130970000 = 2130970000;
    public static final int ID_2130969615 = 2130969615;
    public static final int ID_2130968853 = 2130968853;
    public static final int ID_2130969346 = 2130969346;
    public static final int ID_2130969370 = 2130969370;
    public static final int ID_2130969650 = 2130969650;
    public static final int ID_2130969982 = 2130969982;
    public static final int ID_2130968657 = 2130968657;
    public static final int ID_2130969185 = 2130969185;
    public static final int ID_2130969023 = 2130969023;
    public static final int ID_2130969932 = 2130969932;
    public static final int ID_2130969601 = 2130969601;
    public static final int ID_2130968651 = 2130968651;
    public static final int ID_2130968836 = 2130968836;
    public static final int ID_2130969167 = 2130969167;
    public static final int ID_2130969733 = 2130969733;
    public static final int ID_2130969012 = 2130969012;
    public static final int ID_2130968626 = 2130968626;
    public static final int ID_2130968767 = 2130968767;
    public static final int ID_2130969142 = 2130969142;
    public static final int ID_2130969712 = 2130969712;
    public static final int ID_2130969951 = 2130969951;
    public static final int ID_2130969608 = 2130969608;
    public static final int ID_2130969765 = 2130969765;
    public static final int ID_2130969016 = 2130969016;
    public static final int ID_2130969903 = 2130969903;
    public static final int ID_2130969558 = 2130969558;
    public static final int ID_2130968613 = 2130968613;
    public static final int ID_2130968735 = 2130968735;
    public static final int ID_2130970014 = 2130970014;
    public static final int ID_2130969204 = 2130969204;
    public static final int ID_2130969134 = 2130969134;
    public static final int ID_2130969697 = 2130969697;
    public static final int ID_2130968963 = 2130968963;
    public static final int ID_2130968582 = 2130968582;
    public static final int ID_2130969917 = 2130969917;
    public static final int ID_2130969571 = 2130969571;
    public static final int ID_2130968621 = 2130968621;
    public static final int ID_2130968764 = 2130968764;
    public static final int ID_2130968597 = 2130968597;
    public static final int ID_2130969782 = 2130969782;
    public static final int ID_2130970017 = 2130970017;
    public static final int ID_2130969220 = 2130969220;
    public static final int ID_2130969139 = 2130969139;
    public static final int ID_2130968984 = 2130968984;
    public static final int ID_2130969907 = 2130969907;
    public static final int ID_2130968615 = 2130968615;
    public static final int ID_2130968738 = 2130968738;
    public static final int ID_2130969135 = 2130969135;
    public static final int ID_2130969700 = 2130969700;
    public static final int ID_2130968972 = 2130968972;
    public static final int ID_2130969979 = 2130969979;
    public static final int ID_2130969018 = 2130969018;
    public static final int ID_2130969895 = 2130969895;
    public static final int ID_2130968731 = 2130968731;
    public static final int ID_2130969864 = 2130969864;
    public static final int ID_2130968609 = 2130968609;
    public static final int ID_2130968727 = 2130968727;
    public static final int ID_2130968592 = 2130968592;
    public static final int ID_2130969062 = 2130969062;
    public static final int ID_2130969645 = 2130969645;
    public static final int ID_2130969930 = 2130969930;
    public static final int ID_2130969600 = 2130969600;
    public static final int ID_2130968649 = 2130968649;
    public static final int ID_2130968835 = 2130968835;
    public static final int ID_2130969159 = 2130969159;
    public static final int ID_2130969732 = 2130969732;
    public static final int ID_2130969011 = 2130969011;
    public static final int ID_2130969350 = 2130969350;
    public static final int ID_2130969920 = 2130969920;
    public static final int ID_2130969577 = 2130969577;
    public static final int ID_2130968637 = 2130968637;
    public static final int ID_2130968779 = 2130968779;
    public static final int ID_2130968598 = 2130968598;
    public static final int ID_2130969783 = 2130969783;
    public static final int ID_2130969448 = 2130969448;
    public static final int ID_2130969361 = 2130969361;
    public static final int ID_2130969148 = 2130969148;
    public static final int ID_2130969721 = 2130969721;
    public static final int ID_2130968987 = 2130968987;
    public static final int ID_2130969901 = 2130969901;
    public static final int ID_2130969656 = 2130969656;
    public static final int ID_2130968924 = 2130968924;
    public static final int ID_2130968707 = 2130968707;
    public static final int ID_2130969639 = 2130969639;
    public static final int ID_2130968918 = 2130968918;
    public static final int ID_2130969852 = 2130969852;
    public static final int ID_2130968908 = 2130968908;
    public static final int ID_2130969354 = 2130969354;
    public static final int ID_2130969980 = 2130969980;
    public static final int ID_2130969609 = 2130969609;
    public static final int ID_2130968849 = 2130968849;
    public static final int ID_2130968602 = 2130968602;
    public static final int ID_2130969820 = 2130969820;
    public static final int ID_2130969461 = 2130969461;
    public static final int ID_2130969773 = 2130969773;
    public static final int ID_2130969019 = 2130969019;
    public static final int ID_2130969344 = 2130969344;
    public static final int ID_2130969851 = 2130969851;
    public static final int ID_2130969549 = 2130969549;
    public static final int ID_2130968607 = 2130968607;
    public static final int ID_2130968671 = 2130968671;
    public static final int ID_2130968590 = 2130968590;
    public static final int ID_2130970011 = 2130970011;
    public static final int ID_2130969368 = 2130969368;
    public static final int ID_2130969035 = 2130969035;
    public static final int ID_2130969620 = 2130969620;
    public static final int ID_2130968903 = 2130968903;
    public static final int ID_2130969326 = 2130969326;
    public static final int ID_2130969843 = 2130969843;
    public static final int ID_2130968586 = 2130968586;
    public static final int ID_2130969364 = 2130969364;
    public static final int ID_2130968852 = 2130968852;
    public static final int ID_2130968585 = 2130968585;
    public static final int ID_2130969352 = 2130969352;
    public static final int ID_2130969941 = 2130969941;
    public static final int ID_2130969606 = 2130969606;
    public static final int ID_2130968654 = 2130968654;
    public static final int ID_2130968601 = 2130968601;
    public static final int ID_2130969786 = 2130969786;
    public static final int ID_2130969459 = 2130969459;
    public static final int ID_2130969363 = 2130969363;
    public static final int ID_2130969251 = 2130969251;
    public static final int ID_2130969178 = 2130969178;
    public static final int ID_2130969761 = 2130969761;
    public static final int ID_2130969015 = 2130969015;
    public static final int ID_2130968580 = 2130968580;
    public static final int ID_2130969885 = 2130969885;
    public static final int ID_2130968610 = 2130968610;
    public static final int ID_2130968729 = 2130968729;
    public static final int ID_2130968594 = 2130968594;
    public static final int ID_2130969358 = 2130969358;
    public static final int ID_2130969198 = 2130969198;
    public static final int ID_2130969095 = 2130969095;
    public static final int ID_2130969648 = 2130969648;
    public static final int ID_2130968920 = 2130968920;
    public static final int ID_2130968579 = 2130968579;
    public static final int ID_2130969343 = 2130969343;
    public static final int ID_2130969850 = 2130969850;
    public static final int ID_2130968606 = 2130968606;
    public static final int ID_2130968670 = 2130968670;
    public static final int ID_2130968589 = 2130968589;
    public static final int ID_2130969779 = 2130969779;
    public static final int ID_2130970010 = 2130970010;
    public static final int ID_2130969367 = 2130969367;
    public static final int ID_2130969357 = 2130969357;
    public static final int ID_2130969192 = 2130969192;
    public static final int ID_2130969029 = 2130969029;
    public static final int ID_2130969619 = 2130969619;
    public static final int ID_2130968881 = 2130968881;


    /**
     * Private and empty, so the class serves only to hold its static constants.
     */
    private ResourceIds() {

    }
}
