/*
 * Tree node for an ordered word hierarchy. Children sit in an insertion-ordered map keyed by word,
 * and each child carries a depth and a main flag that Finder reads to tell path levels from option
 * levels.
 */
package com.dalnedex.snet.networkdiagnosis.commons;

import java.util.LinkedHashMap;

public class DO {

	LinkedHashMap<String,DO> data= new LinkedHashMap<String,DO>(); //메인 명령어
	int depth;
	private boolean isMain = true;
	
	public DO() {
		depth = 0;
	}

	private DO(int depth) {
		this.depth = depth;
	}

	private DO(int depth, boolean isMain) {
		this.depth = depth;
		this.isMain = isMain;
	}
	
	public LinkedHashMap<String, DO> getData() {
		return data;
	}

	/**
	 * On a duplicate key, returns the existing child and leaves its depth and flag unchanged;
	 * otherwise stores a new child and returns it.
	 */
	DO addDO(String value, int d) {
		if (data.containsKey(value)) {
			return data.get(value);
		}
		data.put(value, new DO(d));
		return data.get(value);
	}

	DO addDO(String value, int d, boolean isMain) {
		if (data.containsKey(value)) {
			return data.get(value);
		}
		data.put(value, new DO(d, isMain));
		return data.get(value);
	}
	
	public void setIsMain(boolean isMain){
		this.isMain = isMain;
	}
	
	public boolean isMain(){
		return this.isMain;
	}

	/**
	 * Returns this node, not null, when the key is absent, so callers cannot tell a miss from the
	 * node itself.
	 */
	public DO getValue(String value) {
		if(data.containsKey(value)){
			return data.get(value);
		}else {
			return this;
		}
	}
}
