package br.com.as2.msgnatal;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

public class pagemain extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    public b4xorderedmap _mapvideos = null;

    /**
     * Refills the video map with the entries for today's date. Keys are the
     * display positions, values are "id;title".
     */
    public String _listavideos() throws Exception {
        // Read the clock once so every month and day test below sees the same instant, even if the
        // call runs across midnight.
        long now = DateTime.getNow();
        Common.LogImpl("69109508", "(DEV) ListaVideos: " + DateTime.Date(now), -65281);
        // The fill holds between 8 and 21 entries depending on the day, so keys left from an
        // earlier, longer fill must be removed first.
        _mapvideos._clear();
        // next free position in the map
        int next = 0;
        // The day blocks test distinct dates, so at most one of them fires. Each writes keys from
        // 0 and sets next to its entry count. On any other day next stays 0.
        if (DateTime.GetMonth(now) == 12) {
            if (DateTime.GetDayOfMonth(now) == 20) {
                Common.LogImpl("69109517", "20/12", -256);
                _mapvideos._put(0, "125;Desejo um Natal cheio de paz");
                _mapvideos._put(1, "79;Celebre o Natal");
                _mapvideos._put(2, "81;O melhor presente");
                _mapvideos._put(3, "82;Natal com muita paz e alegria");
                _mapvideos._put(4, "83;Muita alegria, paz e felicidade");
                next = 5;
            }
        }
        if (DateTime.GetMonth(now) == 12) {
            if (DateTime.GetDayOfMonth(now) == 21) {
                Common.LogImpl("69109527", "21/12", -256);
                _mapvideos._put(0, "133;Que a magia do Natal encha o seu cora\u00e7\u00e3o");
                _mapvideos._put(1, "84;Feliz Natal e Pr\u00f3spero Ano Novo");
                _mapvideos._put(2, "85;Um mont\u00e3o de felicidades");
                _mapvideos._put(3, "86;Dobram os sinos com alegria");
                _mapvideos._put(4, "88;Feliz Natal e Pr\u00f3spero Ano Novo");
                next = 5;
            }
        }
        if (DateTime.GetMonth(now) == 12) {
            if (DateTime.GetDayOfMonth(now) == 22) {
                Common.LogImpl("69109537", "22/12", -256);
                _mapvideos._put(0, "134;Que a alegria do Natal ilumine todos os cora\u00e7\u00f5es");
                _mapvideos._put(1, "89;Feliz Natal para voc\u00ea");
                _mapvideos._put(2, "90;Tudo de bom que voc\u00ea pediu");
                _mapvideos._put(3, "91;\u00c9 chegada a \u00e9poca de confraterniza\u00e7\u00e3o");
                _mapvideos._put(4, "93;Merry Christmas, Feliz Navidad, Feliz Natal");
                next = 5;
            }
        }
        if (DateTime.GetMonth(now) == 12) {
            if (DateTime.GetDayOfMonth(now) == 23) {
                Common.LogImpl("69109547", "23/12", -256);
                _mapvideos._put(0, "130;Que a paz e o amor de Cristo");
                _mapvideos._put(1, "94;Desejo a todos um Feliz Natal");
                _mapvideos._put(2, "96;Que a alegria do Natal");
                _mapvideos._put(3, "97;Feliz Natal");
                _mapvideos._put(4, "98;Que as estrelas transmitam um Feliz Natal");
                next = 5;
            }
        }
        if (DateTime.GetMonth(now) == 12) {
            if (DateTime.GetDayOfMonth(now) == 24) {
                Common.LogImpl("69109557", "24/12", -256);
                _mapvideos._put(0, "136;Que o Menino Jesus encha os cora\u00e7\u00f5es de amor");
                _mapvideos._put(1, "100;Que a emo\u00e7\u00e3o do Natal toque os cora\u00e7\u00f5es");
                _mapvideos._put(2, "101;Sempre haver\u00e1 Natal");
                _mapvideos._put(3, "102;Quero desejar um Feliz Natal");
                _mapvideos._put(4, "103;Que esse Natal seja de muita paz");
                next = 5;
            }
        }
        if (DateTime.GetMonth(now) == 12) {
            if (DateTime.GetDayOfMonth(now) == 25) {
                Common.LogImpl("69109567", "25/12", -256);
                _mapvideos._put(0, "125;Desejo um Natal cheio de paz");
                _mapvideos._put(1, "105;Paz, sa\u00fade, amor e alegria");
                _mapvideos._put(2, "129;Muita paz, sa\u00fade e felicidade");
                _mapvideos._put(3, "139;Que o nascimento de Cristo traga luz e esperan\u00e7a");
                _mapvideos._put(4, "108;Ele s\u00f3 trar\u00e1 alegria");
                _mapvideos._put(5, "109;Feliz Natal");
                _mapvideos._put(6, "110;Que a luz de Cristo esteja presente");
                next = 7;
            }
        }
        if (DateTime.GetMonth(now) == 12) {
            if (DateTime.GetDayOfMonth(now) == 26 || DateTime.GetDayOfMonth(now) == 27) {
                Common.LogImpl("69109580", "26-27/12", -256);
                _mapvideos._put(0, "151;Passando para agradecer e retribuir");
                _mapvideos._put(1, "152;Este \u00e9 mais um momento de agradecer");
                _mapvideos._put(2, "153;Receber sua mensagem de Natal");
                _mapvideos._put(3, "154;Quero agradecer pela mensagem");
                next = 4;
            }
        }
        // Whichever branch runs, keys stay contiguous from 0, because each group starts where the
        // previous one ended.
        if (funcoes._shownewyear(ba)) {
            // first position of the New Year entries shown every day
            int newYearStart = 6;
            // December days above 29 are the 30th and 31st; January days below 7 are the 1st to
            // the 6th. These six fixed entries fill keys 0 to 5.
            if ((DateTime.GetMonth(now) == 12 && DateTime.GetDayOfMonth(now) > 29)
                    || (DateTime.GetMonth(now) == 1 && DateTime.GetDayOfMonth(now) < 7)) {
                Common.LogImpl("69109590", "30/12 - 06/01", -256);
                _mapvideos._put(0, "147;Adeus Ano Velhor, Feliz Ano Novo");
                _mapvideos._put(1, "120;Que cada dia do Ano Novo venha com muita paz");
                _mapvideos._put(2, "123;Momentos de felicidade e muitas realiza\u00e7\u00f5es");
                _mapvideos._put(3, "124;Que o Ano Novo seja repleto de paz");
                _mapvideos._put(4, "111;Realiza\u00e7\u00e3o de todos os seus sonhos");
                _mapvideos._put(5, "122;Que seja um ano aben\u00e7oado");
            } else {
                // Outside that window the shared New Year entries follow the day's Christmas
                // entries. For example, on 25/12 they take keys 7 to 12.
                newYearStart = next;
            }
            if (DateTime.GetMonth(now) == 12) {
                // No Christmas block fires on 28/12 or 29/12, so newYearStart is 0 here. These
                // four entries then move the shared ones to start at key 4.
                if (DateTime.GetDayOfMonth(now) == 28) {
                    Common.LogImpl("69109601", "28/12", -256);
                    _mapvideos._put(0, "145;O ano da realiza\u00e7\u00e3o de todos os seus sonhos");
                    _mapvideos._put(1, "116;Que esse seja o melhor ano");
                    _mapvideos._put(2, "118;Est\u00e1 nascendo um novo ano");
                    _mapvideos._put(3, "119;Feliz Ano Novo");
                    newYearStart = 4;
                }
            }
            if (DateTime.GetMonth(now) == 12) {
                if (DateTime.GetDayOfMonth(now) == 29) {
                    Common.LogImpl("69109610", "29/12", -256);
                    _mapvideos._put(0, "141;Muita paz, sa\u00fade e realiza\u00e7\u00f5es");
                    _mapvideos._put(1, "112;Que o Ano Novo traga muita paz");
                    _mapvideos._put(2, "114;Feliz Ano Novo para voc\u00ea");
                    _mapvideos._put(3, "115;Feliz Ano Novo");
                    newYearStart = 4;
                }
            }
            Common.LogImpl("69109618", "28/12 - 06/01", -16711681);
            _mapvideos._put(newYearStart, "143;O nascer de um novo ano traz esperan\u00e7a");
            _mapvideos._put(newYearStart + 1, "63;Quando Jesus nasceu brilho a estrela");
            _mapvideos._put(newYearStart + 2, "64;Que o Ano Novo seja repleto de paz");
            _mapvideos._put(newYearStart + 3, "66;Que o Ano Novo lhe d\u00ea for\u00e7a e coragem");
            _mapvideos._put(newYearStart + 4, "70;Que voc\u00ea tenha um Ano Novo inesquec\u00edvel");
            _mapvideos._put(newYearStart + 5, "71;Que Cristo esteja presente em cada lar");
            // Example: on 30/12 the shared entries fill keys 6 to 11, so next becomes 12.
            next = newYearStart + 6;
        }
        // entries shown on every day
        _mapvideos._put(next, "127;O Natal nos traz sempre a luz da esperan\u00e7a");
        _mapvideos._put(next + 1, "26;Para este grupo especial");
        _mapvideos._put(next + 2, "20;Que seus caminhos sejam iluminados");
        _mapvideos._put(next + 3, "140;A todos os meus amigos");
        _mapvideos._put(next + 4, "30;Que o Papai Noel traga tudo de bom");
        _mapvideos._put(next + 5, "37;O verdadeiro significado do Natal");
        _mapvideos._put(next + 6, "47;Feliz Natal e Pr\u00f3spero Ano Novo");
        // The seven entries above used keys next to next + 6, so this last one lands right after
        // them and the map ends with next + 1 entries. Example: on 25/12 with New Year entries,
        // keys 13 to 19 and then 20 give 21 entries. Without them, keys 7 to 13 and then 14 give
        // 15 entries.
        next += 7;
        _mapvideos._put(next, "56;O melhor presente do Papai Noel");
        return "";
    }
}
