/*
 * Holds one record of weight, BMI and body-fat strings with a reminder note and an interval type,
 * and maps it to and from a row of an SQLite table. CREATE_WEIGHTPLAY_TABLE, createFromCursor and
 * toContentValues share the same column-name constants, which keeps the schema, the reader and the
 * writer in step. A stored row comes back through createFromCursor when it is given a cursor
 * already on that row. A new row goes in by inserting the ContentValues from toContentValues.
 */
package com.garrilix.common.bean;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;

public class WeightPlayBean implements Serializable,Cloneable,Comparable<WeightPlayBean>
{

	@Override
	public int compareTo(@androidx.annotation.NonNull WeightPlayBean weightPlayBean)
	{
		return 0;
	}

	/**
	 * The column constants are not final and must keep the names the table was created with,
	 * because the cursor reader and the value writer look columns up by these strings.
	 */
	public static String WEIGHTPLAYTABLE="WeightPlayTable";
	public static  String ID = "id";
	public static  String CREATEDATE = "createDate";
	public static  String WEIGHTSTR = "weightStr";
	public static  String BMISTR = "bmiStr";
	public static  String BODYFATRATIO="bodyFatRatio";
	public static  String REMARKSTIP="remarksTip";
	public static  String INTERVALTYPE = "IntervalType";

	/**
	 * IF NOT EXISTS makes repeated runs do nothing once the table exists, so adding a column here
	 * does not change an existing table; weight, BMI and body fat are all stored as VARCHAR text,
	 * not numbers.
	 */
	public static final String CREATE_WEIGHTPLAY_TABLE="CREATE TABLE IF NOT EXISTS "+ WEIGHTPLAYTABLE +" ( "+ ID +"  INTEGER  PRIMARY KEY  AUTOINCREMENT NOT NULL  , "

			+ CREATEDATE +"  VARCHAR  , "
			+ WEIGHTSTR +"  VARCHAR  , "
			+ BMISTR +"  VARCHAR  ,"
			+ BODYFATRATIO +"  VARCHAR  ,"
			+ REMARKSTIP +"  VARCHAR  , "
			+ INTERVALTYPE +"  VARCHAR  );";


	/**
	 * Key filled in by createFromCursor or setId; it is 0 on a bean built in code.
	 */
	private int id;
	String createDate;//创建时间
	String weightStr;//体重string
	String bmiStr;//BMI
	String bodyFatRatio;//体脂率
	String remarksTip;//提醒备注
	String IntervalType;//循环时间段

	public int getId() {
		return id;
	}

	public String getCreateDate() {
		return createDate;
	}

	/**
	 * Builds and returns a new bean from the cursor's current row and leaves this instance
	 * unchanged. The cursor must already be positioned on a row and must hold all seven columns:
	 * getColumnIndex returns -1 for a missing name, and reading column -1 fails.
	 */
	public WeightPlayBean createFromCursor(Cursor cursor)
	{
		WeightPlayBean bean = new WeightPlayBean();

		bean.id = cursor.getInt(cursor.getColumnIndex(ID));
		bean.createDate = cursor.getString(cursor.getColumnIndex(CREATEDATE));
		bean.weightStr = cursor.getString(cursor.getColumnIndex(WEIGHTSTR));
		bean.bmiStr = cursor.getString(cursor.getColumnIndex(BMISTR));
		bean.bodyFatRatio = cursor.getString(cursor.getColumnIndex(BODYFATRATIO));
		bean.remarksTip = cursor.getString(cursor.getColumnIndex(REMARKSTIP));
		bean.IntervalType = cursor.getString(cursor.getColumnIndex(INTERVALTYPE));

		return  bean;
	}

	public String getBodyFatRatio() {
		return bodyFatRatio;
	}

	public String getBmiStr() {
		return bmiStr;
	}

	public String getIntervalType() {
		return IntervalType;
	}

	public String getRemarksTip() {
		return remarksTip;
	}

	public String getWeightStr() {
		return weightStr;
	}

	public void setBodyFatRatio(String bodyFatRatio) {
		this.bodyFatRatio = bodyFatRatio;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setBmiStr(String bmiStr) {
		this.bmiStr = bmiStr;
	}

	public void setIntervalType(String intervalType) {
		IntervalType = intervalType;
	}

	public void setRemarksTip(String remarksTip) {
		this.remarksTip = remarksTip;
	}

	public void setWeightStr(String weightStr) {
		this.weightStr = weightStr;
	}

	/**
	 * Object.clone copies each field; since they are an int and immutable strings, the clone can
	 * be changed through its setters without affecting the original.
	 */
	@Override
	public WeightPlayBean clone() throws CloneNotSupportedException
	{
		return (WeightPlayBean) super.clone();
	}


	/**
	 * Maps the argument bean, not this one; id is omitted so AUTOINCREMENT assigns it on insert
	 * and an update keeps the existing key, and any null field is written as SQL NULL.
	 */
	public ContentValues toContentValues(WeightPlayBean mBean)
	{
		ContentValues values = new ContentValues();
		values.put(CREATEDATE,mBean.getCreateDate());
		values.put(WEIGHTSTR,mBean.getWeightStr());
		values.put(BMISTR,mBean.getBmiStr());
		values.put(BODYFATRATIO,mBean.getBodyFatRatio());
		values.put(REMARKSTIP,mBean.getRemarksTip());
		values.put(INTERVALTYPE,mBean.getIntervalType());



		return values;
	}



}
