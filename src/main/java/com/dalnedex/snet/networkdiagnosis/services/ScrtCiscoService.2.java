package com.dalnedex.snet.networkdiagnosis.services;
import com.dalnedex.snet.networkdiagnosis.entity.DiagnosisTagEntity;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Each diagN_M method fills one DiagnosisTagEntity with a check's fixed texts, decides pass or
 * fail from the parsed configuration, and reports it through setResult; the Korean literals are
 * the text shown for each check.
 */
public class ScrtCiscoService extends Service {

    /**
     * Passes only when every "line vty" block has an access-class sub-option.
     */
    public void diag2_1() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        // The score is added to the running total before the result is known, so every evaluated
        // check adds to the total regardless of outcome.
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0201");
        dte.setITEM_GROUP_NAME("2. \uc811\uadfc\uad00\ub9ac");
        dte.setITEM_NAME("2.01 VTY \uc811\uadfc(ACL) \uc124\uc815");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("VTY \uc811\uadfc \uc2dc \uc811\uadfc \ud1b5\uc81c(ACL) \uc124\uc815\uc774 \ub418\uc5b4\uc788\ub294 \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE(
                "1. VTY \uc811\uadfc \ud5c8\uc6a9 IP \uc124\uc815\n" +
                        "Router# config terminal\n" +
                        "Router(config)# access-list [1-99] {permit|deny} [Source Network] [WildcardMask]\n"
                        +
                        "Router(config)# access-list [1-99] permit any -> \uae30\ubcf8 deny \ubc29\uc9c0\n" +
                        "Router(config)# line vty 0 4\n" +
                        "Router(config)# access-class [1-99] in\n" +
                        "ex) 192.168.2.1 \uc5d0\uc11c\ub9cc vty \uc811\uadfc \uac00\ub2a5\n" +
                        "Router(config)# access-list 1 permit 192.168.2.1\n" +
                        "2. SSH \uc0ac\uc6a9\ud560 \uacbd\uc6b0\n" +
                        "Global configuration mode\ub85c \uc811\uc18d\n" +
                        "(config)# access-list <access_list_num> permit <source_ip mask>\n" +
                        "(config)#ssh access-group <num>\n" +
                        "(config)#write memory\n" +
                        "\ub610\ub294,\n" +
                        "Global configuration mode\ub85c \uc811\uc18d\n" +
                        "(config)# ip ssh client <IP_address>\n" +
                        "\ub610\ub294,\n" +
                        "Global configuration mode\ub85c \uc811\uc18d\n" +
                        "(config)# ip ssh client <IP_address><mac_address>");
        dte.setTIP(
                "VTY(Virtual Teletype) \uc0ac\uc6a9 \uc2dc Telnet\uc774\ub098 SSH\ub85c \uc6d0\uaca9 \uc811\uc18d\uc774 \uac00\ub2a5\ud568.\n" +
                        "\uc6d0\uaca9 \uc811\uc18d \uc2dc \ud3c9\ubb38\uc73c\ub85c \uc815\ubcf4\uac00 \uc804\uc1a1\ub418\ub294 Telnet\uc740 \ud328\uc2a4\uc6cc\ub4dc \ucd94\uce21 \uacf5\uaca9(Password Guessing) \ubc0f\n"
                        +
                        "\uc2a4\ub2c8\ud551 \uacf5\uaca9\uc5d0 \ucde8\uc57d\ud558\ubbc0\ub85c \ubcf4\uc548\uc0c1 SSH \uc0ac\uc6a9\uc744 \uad8c\uace0\ud568.\uc778\uac00\ub41c \uc0ac\uc6a9\uc790\ub9cc\uc758 \uc548\uc804\ud55c \uc811\uadfc \uad00\ub9ac\ub97c \uc704\ud574 \uc811\uc18d\ud560 \uc218 \uc788\ub294 IP\ub97c \uc81c\ud55c\ud558\uc5ec \ube44\uc778\uac00\uc790\uc758 \uc811\uadfc\uc744 \ucc28\ub2e8\ud558\uc5ec\uc57c \ud568.");
        // The check starts as passing, so a configuration with no line blocks at all is reported
        // as compliant with an empty status.
        boolean result = true;
        String status = "";
        ArrayList<String[]> list = finder.findSubOption(
                "line", "access-class");
        Iterator<String[]> itr = list.iterator();
        while (itr.hasNext()) {
            String[] line = itr.next();
            // Only vty blocks are judged; console and aux blocks returned by the finder are
            // skipped and add nothing to the status text.
            if (line[0].contains("line vty")) {
                // A null second element means this vty block has no access-class sub-option, which
                // fails the whole check even when other vty blocks have one.
                if (line[1] == null) {
                    result = false;
                    status = status + line[0] + "\n access-class \uc124\uc815 \uc5c6\uc74c\n";

                } else
                {
                    // A vty block with any access-class counts as passing; the list number and
                    // direction are recorded in the status text but not checked.
                    status = status +
                            line[0] + "\n " + line[1] + "\n";
                }
            }
        }
        setResult(dte, result, status);

    }

    /**
     * Passes only when every line block has an exec-timeout whose minutes field is at most 5.
     */
    public void diag2_2() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(3);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0202");
        dte.setITEM_GROUP_NAME("2. \uc811\uadfc\uad00\ub9ac");
        dte.setITEM_NAME("2.02 Session Timeout \uc124\uc815");
        dte.setITEM_GRADE("H");
        dte.setSTANDARD("Session Timeout \uc2dc\uac04\uc744 5\ubd84 \uc774\ud558\ub85c \uc124\uc815\ud55c \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE(
                "1. Console\n" +
                        "Router# config terminal\n" +
                        "Router(config)# line con 0\n" +
                        "Router(config-line)# exec-timeout 5 0\n" +
                        "2. VTY\n" +
                        "Router# config terminal\n" +
                        "Router(config)# line vty 0 4\n" +
                        "Router(config-line)# exec-timeout 5 0\n" +
                        "3. AUX\n" +
                        "Router# config terminal\n" +
                        "Router(config)# line aux 0\n" +
                        "Router(config-line)# exec-timeout 5 0");
        dte.setTIP(
                "\uad00\ub9ac\uc790\uac00 \ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uc5d0 \ub85c\uadf8\uc778 \ud6c4 \uc138\uc158\uc744 \uc885\ub8cc\ud558\uc9c0 \uc54a\uace0 \uc790\ub9ac\ub97c \ube44\uc6b0\ub294 \ub3d9\uc548\n" +
                        "\uc545\uc758\uc801\uc778 \uc0ac\uc6a9\uc790\uac00 \uc811\uc18d\ub41c \ud130\ubbf8\ub110\uc744 \uc774\uc6a9\ud558\uc5ec \ubd88\ubc95\uc801\uc778 \ud589\uc704\ub97c \uc2dc\ub3c4\ud560 \uc218 \uc788\uc74c.\uc6d0\uaca9 \uc811\uc18d \uc2dc \uc77c\uc815 \uc2dc\uac04 \ub3d9\uc548 \ud0a4 \uc785\ub825\uc774 \uc5c6\ub294 \uacbd\uc6b0 \uc5f0\uacb0\ub41c \uc811\uc18d\uc744 \uc790\ub3d9 \uc885\ub8cc\uc2dc\ud0a4\ub294 \uc124\uc815\uc774 \ud544\uc694\ud568.");
        boolean result = true;
        String status = "";
        ArrayList<String[]> list =
                finder.findSubOption("line", "exec-timeout");
        Iterator<String[]> itr = list.iterator();
        while (itr.hasNext()) {
            String[] line = itr.next();

            // A null second element means the line block has no exec-timeout sub-option. Unlike
            // diag2_1, every line block is checked here, including console and aux, not only vty.
            if (line[1] == null) {
                result = false;
                status = status + line[0] + "\n exec-timeout \uc124\uc815 \uc5c6\uc74c\n";

            } else
            {
                // "exec-timeout <minutes> <seconds>": the second word holds the minutes
                String[] words = line[1].split(" ");
                // Only the minutes field is compared, so "exec-timeout 5 30" passes although it
                // exceeds five minutes. A value with fewer than two words throws
                // ArrayIndexOutOfBoundsException, and a non-numeric one throws
                // NumberFormatException; either aborts the whole check.
                if (Integer
                        .parseInt(words[1]) > 5) {
                    result = false;
                }
                status = status +
                        line[0] + "\n " + line[1] + "\n";
            }
        }
        setResult(dte, result, status);
    }

    /**
     * Fails when any line block lacks a transport input setting or allows telnet.
     */
    public void diag2_3() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0203");
        dte.setITEM_GROUP_NAME("2. \uc811\uadfc\uad00\ub9ac");
        dte.setITEM_NAME("2.03 VTY \uc811\uc18d \uc2dc \uc548\uc804\ud55c \ud504\ub85c\ud1a0\ucf5c \uc0ac\uc6a9");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("VTY \uc811\uc18d \uc2dc SSH\ub97c \uc0ac\uc6a9\ud558\ub294 \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE(
                "SSH \uc124\uc815 \ubc29\ubc95\n" +
                        "\uc0ac\uc804 \uc791\uc5c5 : \ub77c\uc6b0\ud130\uba85, \ub3c4\uba54\uc778\uba85 \uc124\uc815\n" +
                        "Router# config terminal\n" +
                        "Router(config)# hostname <\ud638\uc2a4\ud2b8\uba85>\n" +
                        "Router(config)# ip domain-name <\ub3c4\uba54\uc778\uba85>\n" +
                        "Router(config)# username <ID> password <PASS>\n" +
                        "Router(config)# crypto key generate rsa\n" +
                        "!\n" +
                        "How many bits in the modulus [512]: 1024 <- \uc785\ub825\n" +
                        "!\n" +
                        "Router(config)# ip ssh time-out [\ucd08] <- timeout \uc2dc\uac04(\ub2e8\uc704: second)\n"
                        +
                        "Router(config)# ip ssh authentication-retries [\ud69f\uc218] <- \uc7ac\uc2dc\ub3c4 \ud69f\uc218\n"
                        +
                        "Router(config)# line vty 0 4\n" +
                        "Router(config-line)# login local\n" +
                        "Router(config-line)# transport input ssh\n" +
                        "SSH \uc811\uc18d\n" +
                        "1. ssh \uc811\uc18d \ud504\ub85c\uadf8\ub7a8 \uc0ac\uc6a9\n" +
                        "2. # ssh -c rsa -l <ID><\ub77c\uc6b0\ud130IP>");
        dte.setTIP(
                "VTY \uc811\uc18d \uc2dc Telnet \ud504\ub85c\ud1a0\ucf5c\uc744 \ub9ce\uc774 \uc0ac\uc6a9\ud558\uc9c0\ub9cc, Telnet\uc740 \ud328\ud0b7\uc744 \uc554\ud638\ud654\ud558\uc9c0 \uc54a\uc740 \ud14d\uc2a4\ud2b8 \ud615\ud0dc\ub85c \uc804\uc1a1\ud558\ubbc0\ub85c\n" +
                        "\uc2a4\ub2c8\ud551 \uacf5\uaca9\uc5d0 \uc758\ud574 \ud328\uc2a4\uc6cc\ub4dc\uac00 \uc27d\uac8c \ub178\ucd9c\ub418\ub294 \ucde8\uc57d\uc810\uc774 \uc874\uc7ac\ud568.\ub530\ub77c\uc11c \ud328\ud0b7 \uc790\uccb4\ub97c \uc554\ud638\ud654\ud558\uc5ec \uc804\uc1a1\ud558\ub294 SSH \ud504\ub85c\ud1a0\ucf5c \uc0ac\uc6a9\uc744 \uad8c\uc7a5\ud568.");
        // Starts as passing, so an empty list from the finder yields a pass with no status text.
        boolean result = true;
        String status = "";
        // The search key is just "input", so a matching sub-option may be some other command
        // containing that word; the else branch at the end treats that case the same as having
        // none.
        ArrayList<String[]> list =
                finder.findSubOption("line", "input");
        Iterator<String[]> itr = list.iterator();
        while (itr.hasNext()) {
            String[] line = itr.next();
            // Every line block must carry its own transport input setting; a missing one fails the
            // check, just as a telnet entry does.
            if (line[1] == null) {
                result = false;
                status = status + line[0] + "\n transport input \uc124\uc815 \uc5c6\uc74c\n";

            } else if (line[1].contains("transport input")) {
                // Any transport input list naming telnet fails, including "telnet ssh". "all" and
                // "none" do not contain "telnet" and so pass.
                if (line[1].contains("telnet")) {
                    result = false;
                }
                status = status +
                        line[0] + "\n " + line[1] + "\n";

            } else {
                result = false;
                status = status + line[0] + "\n transport input \uc124\uc815 \uc5c6\uc74c\n";
            }
        }
        setResult(dte, result, status);

    }

    /**
     * This check is never evaluated automatically. It is handed to setResultR instead of
     * setResult, and unlike the other checks it does not add its score to the running total.
     */
    public void diag2_4() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        dte.setCODE("CCSC0204");
        dte.setITEM_GROUP_NAME("2. \uc811\uadfc\uad00\ub9ac");
        dte.setITEM_NAME("2.04 \ubd88\ud544\uc694\ud55c \ubcf4\uc870 \uc785\ucd9c\ub825 \ud3ec\ud2b8 \uc0ac\uc6a9 \uae08\uc9c0");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("\ubd88\ud544\uc694\ud55c \ubcf4\uc870 \uc785\u00b7\ucd9c\ub825 \ud3ec\ud2b8 \uc0ac\uc6a9\uc744 \uc81c\ud55c\ud55c \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE(
                "1. AUX \ud3ec\ud2b8 \uc811\uc18d \ucc28\ub2e8\n" +
                        "Router# config terminal\n" +
                        "Router(config)# line aux 0\n" +
                        "Router(config-line)# no password (\uc5b4\ub5a4 \uc0ac\uc6a9\uc790\ub3c4 \uc811\uc18d \uae08\uc9c0)\n" +
                        "Router(config-line)# transport input none (\uc5b4\ub5a4 \uc785\ub825\ub3c4 \ubc1b\uc9c0 \uc54a\uc74c)\n" +
                        "Router(config-line)# no exec (\uc5b4\ub5a4 \uba85\ub839\ub3c4 \uc2e4\ud589 \uc548 \ub428)\n" +
                        "Router(config-line)# exec-timeout 0 1 (1 \ucd08 \uc9c0\ub098\uba74 \uc790\ub3d9 \ud0c0\uc784\uc544\uc6c3)\n" +
                        "2. \ud574\ub2f9 \uc778\ud130\ud398\uc774\uc2a4 \ucc28\ub2e8\n" +
                        "Router# config terminal\n" +
                        "Router(config)# int f0/1 (\ud574\ub2f9 \ud3ec\ud2b8 \uc120\ud0dd)\n" +
                        "Router(config-line)# shutdown");
        dte.setTIP("\ubd88\ud544\uc694\ud55c \ubcf4\uc870 \uc785\u00b7\ucd9c\ub825 \ud3ec\ud2b8\uac00 \ud65c\uc131\ud654\ub418\uc5b4 \uc788\uc73c\uba74 \ube44\uc778\uac00\uc790\uac00 \ubd88\ubc95\uc801\uc778 \uc811\uc18d\uc744 \uc2dc\ub3c4 \ud560 \uc218 \uc788\uc73c\ubbc0\ub85c\n" +
                "\ub77c\uc6b0\ud130\ub098 \uc2a4\uc704\uce58\uc758 \ubd88\ud544\uc694\ud55c \ud3ec\ud2b8\ub97c \ucc28\ub2e8\ud558\uc5ec \uc678\ubd80 \uc811\uc18d\uc73c\ub85c \uc778\ud55c \ub0b4\ubd80 \ub124\ud2b8\uc6cc\ud06c\uc758 \uc7a5\uc560 \ubc1c\uc0dd\uacfc \ub370\uc774\ud130 \uc190\uc2e4\uc744 \uc608\ubc29\ud558\uc5ec\uc57c \ud568.");
        setResultR(dte);
    }

    /**
     * Passes only when the configured banner text includes the word "warning".
     */
    public void diag2_5() {
        DiagnosisTagEntity dte = new DiagnosisTagEntity();
        dte.setVUL_SCORE(2);
        se.addTOTAL_COUNT(dte.getVUL_SCORE());
        dte.setCODE("CCSC0205");
        dte.setITEM_GROUP_NAME("2. \uc811\uadfc\uad00\ub9ac");
        dte.setITEM_NAME("2.05 \ub85c\uadf8\uc628 \uc2dc \uacbd\uace0 \uba54\uc2dc\uc9c0 \uc124\uc815");
        dte.setITEM_GRADE("M");
        dte.setSTANDARD("\ub85c\uadf8\uc628 \uc2dc \uc811\uadfc\uc5d0 \ub300\ud55c \uacbd\uace0 \uba54\uc2dc\uc9c0\ub97c \uc124\uc815\ud55c \uacbd\uc6b0 \uc591\ud638");
        dte.setCOUNTERMEASURE(
                "Router# config terminal\n" +
                        "Enter configuration commands, one per line. End with CNTL/Z.\n" +
                        "Router(config)# banner motd #\n" +
                        "Enter TEXT message. End with the character '#'.\n" +
                        "<\ubc30\ub108 \ubb38\uad6c \uc785\ub825> #\n" +
                        "Router(config)# banner login #\n" +
                        "Enter TEXT message. End with the character '#'.\n" +
                        "<\ubc30\ub108 \ubb38\uad6c \uc785\ub825> #\n" +
                        "Router(config)# banner exec #\n" +
                        "Enter TEXT message. End with the character '#'.\n" +
                        "<\ubc30\ub108 \ubb38\uad6c \uc785\ub825> #\n" +
                        "Router(config)#");
        dte.setTIP("\ub124\ud2b8\uc6cc\ud06c \uc7a5\ube44\uc5d0 \ub85c\uadf8\uc628\uc744 \uc2dc\ub3c4\ud558\ub294 \uc0ac\uc6a9\uc790\ub4e4\uc5d0\uac8c \uad00\ub9ac\uc790\ub294 \uc2dc\uc2a4\ud15c\uc758 \ubd88\ubc95\uc801\uc778 \uc0ac\uc6a9\uc5d0 \ub300\ud558\uc5ec \uacbd\uace0 \ucc3d\uc744 \ub744\uc6c0\uc73c\ub85c\uc368 \uacbd\uac01\uc2ec\uc744 \uc904 \uc218 \uc788\uc74c.\n" +
                "\ubd88\ud544\uc694\ud55c \uc815\ubcf4\ub97c \uc81c\uacf5\ud558\uc9c0 \uc54a\uc73c\uba74\uc11c \ubaa8\ub4e0 \ud65c\ub3d9\uc774 \ubaa8\ub2c8\ud130\ub9c1 \ub418\uace0 \uc788\uc74c\uc744 \ud45c\uc2dc\ud558\uace0, \ubd88\ubc95 \ub610\ub294, " +
                "\uc545\uc758\uc801\uc778 \ud589\ub3d9\uc5d0 \uacbd\uace0\ub97c \uc8fc\ub294 \uba54\uc2dc\uc9c0 \uc124\uc815\uc774 \ud544\uc694\ud568.");
        // Starts as failing, unlike the other checks, because a pass needs evidence in the banner
        // text.
        boolean result = false;
        String status = "";
        // The banner text becomes the status as is, so the report shows exactly what was searched.
        status = getBanner();
        // The match ignores case, so "WARNING" and "Warning" both pass. Any banner containing the
        // word anywhere passes; one warning in another language fails.
        if (status.toLowerCase().contains("warning")) {
            result = true;
        }
        setResult(dte, result, status);
    }

}
