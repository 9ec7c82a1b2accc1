package com.dalnedex.snet.networkdiagnosis.commons;

import com.dalnedex.snet.networkdiagnosis.services.Service;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads a device's configuration dump into the word tree (DO) that Finder walks, and fills the
 * static texts of Service (banner, show outputs, SRX hosts, Alcatel sections) while it reads.
 */
public class Reader {

	// 프롬프트 뒤에 명령어가 찍힌 줄 (R1#show snmp group, X450 # show edp, <HUAWEI>display ...)
	// EXOS 는 저장하지 않은 설정이 있으면 프롬프트 앞에 "* " 를 찍는다 (* X450 # show radius)
	private static final Pattern PROMPT = Pattern.compile("^(?:\\* )?[^\\s#>]+ ?[#>] ?(.*)$");
	// 구분자로 끝나는 배너 (Cisco banner motd ^C ... ^C, Huawei header login information "...")
	private static final Pattern BANNER = Pattern.compile("^(banner (motd|login|exec|incoming)|header (login|shell) information) (\\^C|\\S)");
	// Arbor 배너 본문은 다음 명령어 줄 앞에서 끝난다
	private static final Pattern ARBOR_COMMAND = Pattern.compile("^(system|services|ip) ");
	/**
	 * A marker like {x:node1} sends later host-name lines to slot 2: the node number plus one.
	 */
	private static final Pattern SRX_NODE = Pattern.compile("^\\{\\w+:node(\\d+)\\}");
	/**
	 * Group 2 is the host name. The optional "groups nodeN" part does not choose the slot.
	 */
	private static final Pattern SRX_HOST = Pattern.compile("^set (groups node\\d+ )?system host-name (\\S+)");

	/**
	 * One line, one chain of words (split on single spaces). An indented line hangs under the last
	 * word of the latest column-0 line, which becomes the non-main attach node; a column-0 line
	 * starting with '!' or '#' is never a parent.
	 */
	public void readFile(DO data, String path) {
		DO parent = null;
		StringBuilder banner = new StringBuilder();
		String bannerEnd = null; // null: 배너 밖, "": 빈 줄에서 끝남, 그 외: 닫는 구분자
		boolean arborBanner = false;
		String command = null;
		StringBuilder block = new StringBuilder();
		StringBuilder accessList = new StringBuilder();
		// Host-names seen before any node marker go to slot 1, the same slot as node0.
		int srxNode = 1;
		Service.setSRXHost(0, ""); // 앞 파일의 노드를 남기지 않는다: host-name 이 없으면 "-"

		for (String raw : readLines(path)) {
			String text = raw.trim();

			// 배너
			if (arborBanner && ARBOR_COMMAND.matcher(raw).find()) {
				arborBanner = false;
			}
			if (arborBanner) {
				banner.append(raw).append("\n");
			} else if (bannerEnd != null) {
				// An empty end mark closes at the first blank line, which is kept. A delimiter
				// closes at the first line that contains it, cut just after it, so "\" " becomes
				// "\"".
				if (bannerEnd.isEmpty() ? text.isEmpty() : raw.contains(bannerEnd)) {
					banner.append(bannerEnd.isEmpty() ? raw : raw.substring(0, raw.indexOf(bannerEnd) + bannerEnd.length())).append("\n");
					bannerEnd = null;
				} else {
					banner.append(raw).append("\n");
				}
			} else {
				Matcher m = BANNER.matcher(text);
				if (m.find()) {
					String rest = text.substring(m.end());
					// The close is searched only after the opening delimiter. So "banner login
					// ^CAuthorized access only^C" closes on its own line, with close = 22.
					int close = rest.indexOf(m.group(4));
					banner.append(close < 0 ? text : text.substring(0, m.end() + close + m.group(4).length())).append("\n");
					// If it is not closed here, later lines are banner body until the delimiter
					// shows up.
					bannerEnd = close < 0 ? m.group(4) : null;
				} else if (text.startsWith("configure banner")) {
					banner.append(raw).append("\n");
					bannerEnd = "";
				} else if (text.startsWith("system banner set")) {
					banner.append(raw).append("\n");
					arborBanner = true;
				} else {
					// show 명령어 출력: 명령어 줄부터 다음 프롬프트 줄 앞까지
					Matcher p = PROMPT.matcher(raw);
					if (p.matches()) {
						// Flush before the command is replaced, since the block still holds the
						// previous command's lines.
						putBlock(command, block);
						command = p.group(1).trim().toLowerCase();
						block.setLength(0);
					}
				}
			}
			// This runs for banner lines too, and the echo line becomes the block's first line.
			// Lines before the first prompt belong to no block.
			if (command != null) {
				block.append(raw).append("\n");
			}

			// These lines are collected over the whole file and set after the last block is
			// flushed, so they replace any show access-list text.
			if (text.startsWith("acl-config")) {
				accessList.append(raw).append("\n");
			}
			// Called once per matching line, in file order.
			if ((text.startsWith("create account") || text.startsWith("configure account")) && text.contains("encrypted")) {
				Service.setExtremePassword(raw + "\n");
			}
			Matcher node = SRX_NODE.matcher(text);
			if (node.find()) {
				srxNode = Integer.parseInt(node.group(1)) + 1;
			}
			Matcher host = SRX_HOST.matcher(text);
			if (host.find()) {
				// The trailing comma separates names. The slot comes from the latest node marker.
				Service.setSRXHost(srxNode, host.group(2) + ",");
			}

			// 단어 트리
			if (text.isEmpty()) {
				continue;
			}
			// The split is on single spaces, so "a  b" gives three words, the middle one empty.
			String[] words = text.split(" ");
			boolean indented = raw.startsWith(" ") || raw.startsWith("\t");
			DO cur;
			// Before any parent, or after a '!' or '#' line, an indented line hangs from the root.
			if (indented && parent != null) {
				parent.setIsMain(false);
				cur = parent;
			} else {
				cur = data;
			}
			for (String word : words) {
				cur = cur.addDO(word, cur.depth + 1);
			}
			// Only column-0 lines move parent, so deeper indentation still hangs one level under
			// the column-0 line.
			if (!indented) {
				parent = (text.startsWith("!") || text.startsWith("#")) ? null : cur;
			}
		}
		// The last block has no following prompt to flush it.
		putBlock(command, block);
		if (accessList.length() > 0) {
			Service.setAccessList(accessList.toString());
		}
		// Set on every read, empty when the file has no banner.
		Service.setBanner(banner.toString());
	}

	/**
	 * Hands one show command's output, its echo line included, to the Service text it feeds.
	 */
	private void putBlock(String command, StringBuilder block) {
		if (command == null) {
			return;
		}
		String text = block.toString();
		// Order matters: "snmp group" is tested before plain snmp, and snmp before access-list.
		if (command.contains("snmp") && command.contains("group")) {
			Service.setSnmpGroup(text);
		} else if (command.contains("snmp")) {
			Service.setSnmp(text);
			// A community listing feeds both texts.
			if (command.contains("community")) {
				Service.setSnmpCommunity(text);
			}
		} else if (command.contains("access-list")) {
			Service.setAccessList(text);
		} else if (command.contains("port-security")) {
			Service.setPortSecurity(text);
		} else if (command.contains("radius")) {
			Service.setRadius(text);
		} else if (command.contains("tacacs")) {
			Service.setTacacs(text);
		} else if (command.startsWith("show user")) {
			Service.setUser(text);
		} else if (command.contains("edp")) {
			Service.setEdp(text);
		} else if (command.contains("policy") && text.trim().contains("\n")) {
			// 정책이 없으면 설정하지 않는다 (diag6_11 은 "" 와 동일 객체인지 비교)
			Service.setPolicy(text);
		}
	}

	/**
	 * FortiOS config / edit / set / next / end: config and edit open a context at their last word,
	 * next and end close it, every other line is a leaf chain under the current context.
	 */
	public void readFileForti(DO data, String path) {
		Deque<DO> contexts = new ArrayDeque<DO>();
		// Kept parallel to contexts: true where edit opened the context.
		Deque<Boolean> edits = new ArrayDeque<Boolean>();

		for (String raw : readLines(path)) {
			String text = raw.trim();
			if (text.isEmpty()) {
				continue;
			}
			String[] words = text.split("\\s+");
			DO cur = contexts.isEmpty() ? data : contexts.peek();
			// The whole line hangs under "sw_version" at the root, whatever context is open.
			if (text.startsWith("#config-version")) {
				cur = data.addDO("sw_version", 1);
			} else if (words[0].equals("next") || words[0].equals("end")) {
				// next closes an open edit. end closes it too, then the config below it. After
				// "edit 1, config ip-range, edit 1, next, end", the outer edit 1 is still open.
				if (!edits.isEmpty() && edits.peek()) {
					contexts.pop();
					edits.pop();
				}
				if (words[0].equals("end") && !contexts.isEmpty()) {
					contexts.pop();
					edits.pop();
				}
				// next and end never enter the tree. An end with nothing open changes nothing.
				continue;
			}
			// Unlike readFile, a run of spaces counts as one separator here.
			for (String word : words) {
				cur = cur.addDO(word, cur.depth + 1);
			}
			// The context is the last word's node, e.g. "server" for config system dhcp server.
			if (words[0].equals("config") || words[0].equals("edit")) {
				contexts.push(cur);
				edits.push(words[0].equals("edit"));
			}
		}
	}

	/**
	 * TiMOS admin display-config: a line hangs under the last word of the nearest earlier line with
	 * less indentation. Each echo "Title" section also goes, raw, into Service's map.
	 */
	public void readFileAlcatel(DO data, String path) {
		// Emptied first so that sections of an earlier file do not remain.
		Service.initMap();
		// Keeps file order for putMap.
		Map<String, String> sections = new LinkedHashMap<String, String>();
		String title = null;
		StringBuilder section = new StringBuilder();
		Deque<DO> nodes = new ArrayDeque<DO>();
		Deque<Integer> indents = new ArrayDeque<Integer>();

		for (String raw : readLines(path)) {
			String text = raw.trim();
			// The title is the text between the first and last quote. A section holds raw lines
			// joined by "\n", with no trailing newline, and blank and exit lines are included.
			if (text.startsWith("echo \"")) {
				putSection(sections, title, section);
				title = text.substring(text.indexOf('"') + 1, text.lastIndexOf('"'));
				section.setLength(0);
				section.append(raw);
			} else if (title != null) {
				section.append("\n").append(raw);
			}

			// exit lines carry no nesting; depth comes from indentation alone.
			if (text.isEmpty() || text.equals("exit") || text.equals("exit all")) {
				continue;
			}
			int indent = raw.indexOf(text.charAt(0));
			DO cur = data;
			// '#' lines hang from the root and neither pop nor push the stack.
			if (!text.startsWith("#")) {
				// Equal or deeper indents are closed. After "configure" (0), "    system" (4) and
				// "        name" (8), a line at 4 hangs under "configure".
				while (!indents.isEmpty() && indents.peek() >= indent) {
					indents.pop();
					nodes.pop();
				}
				cur = nodes.isEmpty() ? data : nodes.peek();
			}
			for (String word : text.split("\\s+")) {
				cur = cur.addDO(word, cur.depth + 1);
			}
			if (!text.startsWith("#")) {
				nodes.push(cur);
				indents.push(indent);
			}
		}
		// The last section has no following echo line to flush it.
		putSection(sections, title, section);
		for (Map.Entry<String, String> entry : sections.entrySet()) {
			Service.putMap(entry.getKey(), entry.getValue());
		}
	}

	private void putSection(Map<String, String> sections, String title, StringBuilder section) {
		if (title != null) {
			// A repeated title joins its sections with "\n", in file order.
			sections.merge(title, section.toString(), (old, text) -> old + "\n" + text);
		}
	}

	/**
	 * An I/O error is printed and leaves the lines read so far; a missing file gives none.
	 */
	private ArrayList<String> readLines(String path) {
		ArrayList<String> lines = new ArrayList<String>();
		try (BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8))) {
			String line;
			while ((line = br.readLine()) != null) {
				// Without this, a UTF-8 BOM on the first line would stick to its first word or
				// prompt.
				lines.add(lines.isEmpty() && line.startsWith("\uFEFF") ? line.substring(1) : line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return lines;
	}
}
