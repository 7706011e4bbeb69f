/*
 * Holds one dictionary row: id, word, meaning and part of speech, with word and meaning settable
 * after construction so that a lookup result can carry the searched word.
 */
package com.ixlerel.enghintrans.Database;

public class DataModelDic {

    private int _id;
    private String word;
    private String meaning;
    private String pos;

    public DataModelDic(){}

    public DataModelDic(int _id, String word, String meaning, String pos) {
        this._id = _id;
        this.word = word;
        this.meaning = meaning;
        this.pos = pos;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getPos() {
        return pos;
    }
}
