/*
 * Answers queries over a DO tree from its root: the direct children of a root entry, the
 * first-child chain below a node, option sequences under a command branch, and full paths through
 * a keyword. findSubOption treats children of main nodes as path words and children of non-main
 * nodes as option words. The recursive helpers share mutable word lists, pushing a word before
 * descending and removing it afterwards, so each level sees exactly the words above it. Every
 * joined string carries a trailing space from array_toString.
 */
package com.dalnedex.snet.networkdiagnosis.commons;

import java.util.ArrayList;
import java.util.Iterator;

public class Finder {
	private DO mainDO;
	public ArrayList<String> values = new ArrayList<String>();
	
	public Finder(DO mainDO) {
		this.mainDO = mainDO;
	}

	public DO getMainDO() {
		return mainDO;
	}

	public boolean isValue(String key){
		if(mainDO.data.containsKey(key)){
			return true;
		}
		return false;
	}

	public String getFirstOneItem(String key){
		// A missing key, or a key with no child, yields "None".
		if (!isValue(key) || mainDO.getValue(key).data.isEmpty()) {
			return "None";
		}
		// The first key in insertion order, because data is a LinkedHashMap.
		String item = mainDO.getValue(key).data.keySet().iterator().next();
		return item;

	}

	/**
	 * A missing key gives an empty list.
	 */
	public ArrayList<String> getAnyItems(String key){
		ArrayList<String> result = new ArrayList<String>();
		if (!isValue(key)) {
			return result;
		}
				
		Iterator<String> itr = mainDO.getValue(key).data.keySet().iterator();
		while(itr.hasNext()){
			result.add(itr.next());
		}
		
		return result;
	}



	/**
	 * Follows only the first child at each level, because the loop returns on its first pass. For
	 * a chain a→b→c and key "a" it yields "b " + "c " + "", giving "b c ".
	 */
	public String getOneLine(DO dd, String key) {    
		Iterator<String> ix = dd.getValue(key).data.keySet().iterator() ;

		String result = "";
		String item = "";

		while (ix.hasNext()) {

			item = ix.next();

			dd = dd.data.get(key);

			result = item + " " + getOneLine(dd, item);

			return result;
		}

		return result;

	}
	
	/**
	 * Each element is followed by a space, so ["show","ip"] gives "show ip ". Path comparisons
	 * elsewhere rely on this exact form.
	 */
	String array_toString(ArrayList<String> arr){
		String toString = "";
		Iterator<String> itr = arr.iterator();
		while(itr.hasNext()){
			if(!itr.hasNext()){
				toString+=itr.next();
			}else{
				toString+=itr.next()+" ";
			}
		}
		
		return toString;
	}

	/**
	 * @param key : 최종 세부옵션을 찾기위한 조건
	 * @return 주메모리DB에 해당하는 계층 정보
	 */

	public ArrayList<String[]> findSubOption(String line, String key){
		ArrayList<String[]> line_value = new ArrayList<>();
		ArrayList<String> line_arr = new ArrayList<String>();
		line_arr.add(line);
		// Yields null for an unknown root word. Otherwise it yields pairs {path, options}, where a
		// null option means the path was reached without a key match below it.
		if(this.mainDO.data.containsKey(line)){
			this.getLineValue(line_value,line_arr,this.mainDO.data.get(line), key);
		}else {
			return null;
		}

		return line_value;
	}


	private void getLineValue(ArrayList<String[]> line_value, ArrayList<String> line_arr, DO mDO, String key){
		Iterator<String> itr;
		String word;
		ArrayList<String> subline_arr = new ArrayList<String>();

		itr = mDO.data.keySet().iterator();
		while(itr.hasNext()){
			word = itr.next();

			// The flag of the parent mDO, not of the child word, decides whether its children are
			// option words or path words.
			if(!mDO.isMain()){ //세부옵션 찾기

				subline_arr.add(word);

				if(key.equalsIgnoreCase(word) ){ //세부옵션이 있는 경우
					if(mDO.data.get(word).data.size() == 0){
						String[] tmp;
						try{
							// Drops a trailing {path, null} placeholder for the same path, so a
							// matched path ends with real option entries; for example, {"show ip
							// ", null} becomes {"show ip ", "brief "}.
							tmp = line_value.get(line_value.size()-1);
							if(tmp[0].equalsIgnoreCase(array_toString(line_arr)) && tmp[1] == null){
								line_value.remove(line_value.size()-1);
							}
						}catch(IndexOutOfBoundsException e){}
						line_value.add(new String[]{array_toString(line_arr), array_toString(subline_arr)});
						subline_arr.remove(word);
					}else{
						this.getOthers(mDO.data.get(word), line_value, array_toString(line_arr), subline_arr);
						subline_arr.remove(word);
					}
				}else{ // 또 다른 서브 히스토리가 있는 경우
					this.getSubValue(mDO.data.get(word), line_value, array_toString(line_arr), subline_arr, key);
					subline_arr.remove(word);
				}
				// After each option child, adds a {path, null} placeholder unless the last entry
				// already belongs to this path, so every visited path appears at least once.
				try{
					String[] tmp = line_value.get(line_value.size()-1);
					if(!tmp[0].equalsIgnoreCase(array_toString(line_arr))){
						line_value.add(new String[]{array_toString(line_arr), null});
					}
				}catch(IndexOutOfBoundsException e){
					line_value.add(new String[]{array_toString(line_arr), null});
				}

				subline_arr.remove(word);
				
			}else{ //세부옵션 히스토리 계층 갱신
				// A leaf path word records the full path with no options; deeper path words extend
				// line_arr and recurse.
				if(mDO.data.get(word).data.size() == 0){
					line_arr.add(word);
					line_value.add(new String[]{array_toString(line_arr), null});
					line_arr.remove(word);
				}else{
					line_arr.add(word);
					this.getLineValue(line_value, line_arr, mDO.data.get(word), key);
					line_arr.remove(word);
				}
			} 
		}
	}

	/**
	 * Searches depth first below a non-main node for words equal to key, ignoring case. Once a
	 * match is found it stops looking for further matches beneath it and lets getOthers record
	 * every leaf under it.
	 */
	private void getSubValue(DO mDO, ArrayList<String[]> line_value, String line_name, ArrayList<String> subline_arr, String key){
		Iterator<String> itr;
		String word;
		itr = mDO.data.keySet().iterator();
		while(itr.hasNext()) {
			word = itr.next();
			
			if(key.equalsIgnoreCase(word) ){ //세부옵션이 있는 경우
				
				subline_arr.add(word);
				
				if(mDO.data.get(word).data.size() == 0){ 
					
					String[] tmp;
					try{
						tmp = line_value.get(line_value.size()-1);
						if(tmp[0].equalsIgnoreCase(line_name) && tmp[1] == null){
							line_value.remove(line_value.size()-1);
						}
					}catch(IndexOutOfBoundsException e){}
					line_value.add(new String[]{line_name, array_toString(subline_arr)});
					
					subline_arr.remove(word);
					continue;
				}else {
					this.getOthers(mDO.data.get(word), line_value, line_name, subline_arr);
					subline_arr.remove(word);
				}
			}else{ // 또 다른 서브 옵션이 있는 경우
				
				subline_arr.add(word);
				this.getSubValue(mDO.data.get(word), line_value, line_name, subline_arr, key);
				subline_arr.remove(word);
			}
		}
	}
	
	/**
	 * Records one {line_name, options} entry for each leaf below mDO, first replacing any trailing
	 * null placeholder for the same line.
	 */
	private void getOthers(DO mDO, ArrayList<String[]> line_value, String line_name, ArrayList<String> subline_arr){

		Iterator<String> itr;
		String word;
		itr = mDO.data.keySet().iterator();
		while(itr.hasNext()){

			word = itr.next();
			
			subline_arr.add(word);

			if(mDO.data.get(word).data.size() == 0) { //마지막 세부 옵션인 경우
				
				String[] tmp;
				try{
					tmp = line_value.get(line_value.size()-1);
					if(tmp[0].equalsIgnoreCase(line_name) && tmp[1] == null){
						line_value.remove(line_value.size()-1);
					}
				}catch(IndexOutOfBoundsException e){}
				
				line_value.add(new String[]{line_name, array_toString(subline_arr)});
				
				subline_arr.remove(word);
				continue;
			}else {
				getOthers(mDO.data.get(word), line_value, line_name, subline_arr);
				subline_arr.remove(word);
			}
		}

	}

	/**
	 * @param key
	 * @return 해당 문자열이 있는 전체 라인정보
	 */
	public ArrayList<String> searchKeyword(String key){
		
		ArrayList<String> result = new ArrayList<String>();
		ArrayList<String> temp = new ArrayList<String>();
		// temp holds the words from the root down to the current node.
		search(mainDO, result, temp, key);
		return result;
	}
	/**
	 * For root→show→ip→route and key "ip", records "show ip route ". A match on a leaf records the
	 * path up to it, and paths without a match add nothing.
	 */
	void search(DO mDO, ArrayList<String> result, ArrayList<String> temp, String key){
		
		Iterator<String> itr = mDO.data.keySet().iterator();
		String word;
		while(itr.hasNext()){
			word = itr.next();
			
			temp.add(word);
			
			if(word.equalsIgnoreCase(key)){
				if(mDO.data.get(word).data.size() == 0){
					result.add(array_toString(temp));
				}else {
					getOthers(mDO.data.get(word),result,temp);
				}
				// Removing by index rather than by value pops the correct word even when the same
				// word repeats along the path.
				temp.remove(temp.size()-1);
			}else {
				search(mDO.data.get(word), result, temp, key);
				temp.remove(temp.size()-1);
			}
		}
	}
	
	/**
	 * Appends the full joined path for every leaf below mDO.
	 */
	private void getOthers(DO mDO, ArrayList<String> result, ArrayList<String> temp){
		Iterator<String> value = mDO.data.keySet().iterator();
		String word;
		while(value.hasNext()){
			word = value.next();
			
			temp.add(word);
			
			if(mDO.data.get(word).data.size() == 0){
				result.add(array_toString(temp));
				temp.remove(temp.size()-1);
			}else {
				getOthers(mDO.data.get(word), result, temp);
				temp.remove(temp.size()-1);
			}
		}
	}
}
