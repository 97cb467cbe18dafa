/*
 * Holds a list entry's label, image resource id and an optional Class, which WordAdapter reads
 * when rendering rows.
 */
package com.quasanor.bosetvremote.remotecontrol;

public class Word {
    private String mText;
    private int mImageResourceId;
    private Boolean mModel;
    /**
     * Sentinel checked by hasImage; neither constructor applies it, so -1 must be passed to mean
     * no image.
     */
    private static final int No_Image_Provided=-1;
    private Class mClassName;



    public Word (String text, int imageid,Class className){
        mText= text;
        mImageResourceId=imageid;
        mClassName = className;
    }
    /**
     * Leaves mClassName null, so retrieveClassName returns null for entries built this way.
     */
    public Word (String text,int imageid){
        mText= text;
        mImageResourceId=imageid;

    }



    public int getImageResourceId(){
        return mImageResourceId;
    }
    public String getmText(){
        return mText;}

    public boolean hasImage(){
        return mImageResourceId!=No_Image_Provided;
    }

    public Class retrieveClassName(){
        return mClassName;
    }

    }
