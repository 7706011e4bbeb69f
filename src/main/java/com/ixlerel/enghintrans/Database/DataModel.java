/*
 * Holds one row from the index, sentence, shortlist or verb tables as a plain mutable bean. Each
 * constructor fills only the fields its table supplies. Fields it skips keep Java defaults: null
 * for strings, 0 for _id and false for tf. A caller must know which constructor built a model
 * before relying on a getter.
 */
package com.ixlerel.enghintrans.Database;

public class DataModel {

    private int _id;
    private String meaning;
    private String category;
    private String imgLocation;
    private boolean tf;
    private String sentence;
    private String word;
    private String participleForm;
    private String pastForm;

    public DataModel(){}

    /**
     * Used for index-table rows, so sentence, word and the verb forms stay null.
     */
    public DataModel(int _id, String category, String meaning) {
        this._id = _id;
        this.category = category;
        this.meaning = meaning;
    }

    /**
     * Used for sentence-table and shortlist rows, so word and the verb forms stay null.
     */
    public DataModel(int _id, String category, String sentence, String meaning) {
        this._id = _id;
        this.category = category;
        this.sentence = sentence;
        this.meaning = meaning;
    }

    /**
     * Sets no id, so get_id returns 0 for models built here.
     */
    public DataModel(String meaning, String category, String sentence, String imgLocation, boolean tf) {
        this.meaning = meaning;
        this.category = category;
        this.sentence = sentence;
        this.imgLocation = imgLocation;
        this.tf = tf;
    }

    /**
     * Used for verb rows, so category and sentence stay null.
     */
    public DataModel(int id, String word, String meaning, String past, String part) {
            this._id=id;
            this.word=word;
            this.meaning=meaning;
            this.pastForm=past;
            this.participleForm=part;
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String sentence_meaning) {
        this.meaning = sentence_meaning;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getImgLocation() {
        return imgLocation;
    }

    public void setImgLocation(String imgLocation) {
        this.imgLocation = imgLocation;
    }

    public String getSentence() {
        return sentence;
    }

    public void setSentence(String sentence) {
        this.sentence = sentence;
    }

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getParticipleForm() {
        return participleForm;
    }

    public void setParticipleForm(String participleForm) {
        this.participleForm = participleForm;
    }

    public String getPastForm() {
        return pastForm;
    }

    public void setPastForm(String pastForm) {
        this.pastForm = pastForm;
    }

    public boolean getTf() { return tf; }

    public void setTf(boolean tf) {
        this.tf = tf;
    }
}
