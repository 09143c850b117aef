package app.ui;

public final class ResourceIds {
    public static final int ID_7F08004B = 2131230795;
    public static final int ID_7F080058 = 2131230808;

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

    public static final int ID_7F08026D = 2131231341;
    public static final int ID_7F08026C = 2131231340;
    public static final int ID_7F08026B = 2131231339;
    public static final int ID_7F08026E = 2131231342;

    public static final int ID_7F08003A = 2131230778;
    public static final int ID_7F08003B = 2131230779;
    public static final int ID_7F08027E = 2131231358;
    public static final int ID_7F08027D = 2131231357;

    public static final int ID_7F080040 = 2131230784;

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

    public static final int ID_7F080383 = 2131231619;
    public static final int ID_7F080381 = 2131231617;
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


    public static final int ID_7F080154 = 2131231060;
    public static final int ID_7F08012F = 2131231023;
    public static final int ID_7F080156 = 2131231062;
    public static final int ID_7F080155 = 2131231061;
    public static final int ID_7F08014B = 2131231051;
    public static final int ID_7F08014D = 2131231053;

    public static final int ID_7F0801E3 = 2131231203;
    public static final int ID_7F0801DF = 2131231199;
    public static final int ID_7F0801E0 = 2131231200;

    private ResourceIds() {

    }
}
