/*
 * Holds one record of a temperature string with its reminder note and interval type, and maps it
 * to and from a row of an SQLite table. The table is created from the same column-name constants
 * that createFromCursor reads and toContentValues writes. A row is read by passing a cursor that
 * is already on it to createFromCursor, and it is stored by inserting the ContentValues from
 * toContentValues.
 */
package com.garrilix.common.bean;

import android.content.ContentValues;
import android.database.Cursor;

import java.io.Serializable;

public class TemperaturePlayBean implements Serializable,Cloneable,Comparable<TemperaturePlayBean>
{

	@Override
	public int compareTo(@androidx.annotation.NonNull TemperaturePlayBean temperaturePlayBean)
	{
		return 0;
	}

	/**
	 * The column constants are not final; they must keep the names the table was created with,
	 * because the reader and the writer look columns up by these strings.
	 */
	public static String TEMPERATUREPLAYTABLE="TemperaturePlayTable";
	public static  String ID = "id";
	public static  String CREATEDATE = "createDate";
	public static  String TEMPERATURESTR="temperatureStr";
	public static  String REMARKSTIP="remarksTip";
	public static  String INTERVALTYPE = "IntervalType";

	/**
	 * IF NOT EXISTS leaves an existing table untouched, so a schema change here does not alter a
	 * table that is already on the device; the temperature is stored as text, not as a number.
	 */
	public static final String CREATE_TEMPERATURE_TABLE="CREATE TABLE IF NOT EXISTS "+ TEMPERATUREPLAYTABLE +" ( "+ ID +"  INTEGER  PRIMARY KEY  AUTOINCREMENT NOT NULL  , "

			+ CREATEDATE +"  VARCHAR  , "
			+ TEMPERATURESTR +"  VARCHAR  , "
			+ REMARKSTIP +"  VARCHAR  , "
			+ INTERVALTYPE +"  VARCHAR  );";


	private int id;
	String createDate;//创建时间
	String temperatureStr;//体温string
	String remarksTip;//提醒备注
	String IntervalType;//循环时间段

	public int getId() {
		return id;
	}

	public String getCreateDate() {
		return createDate;
	}

	/**
	 * Returns a new bean filled from the cursor's current row without changing this instance; the
	 * cursor must sit on a row and contain all five columns, since a missing one gives index -1
	 * and the read fails.
	 */
	public TemperaturePlayBean createFromCursor(Cursor cursor)
	{
		TemperaturePlayBean bean = new TemperaturePlayBean();

		bean.id = cursor.getInt(cursor.getColumnIndex(ID));
		bean.createDate = cursor.getString(cursor.getColumnIndex(CREATEDATE));
		bean.temperatureStr = cursor.getString(cursor.getColumnIndex(TEMPERATURESTR));
		bean.remarksTip = cursor.getString(cursor.getColumnIndex(REMARKSTIP));
		bean.IntervalType = cursor.getString(cursor.getColumnIndex(INTERVALTYPE));


		return  bean;
	}

	public String getTemperatureStr() {
		return temperatureStr;
	}

	public String getIntervalType() {
		return IntervalType;
	}

	public String getRemarksTip() {
		return remarksTip;
	}




	public void setId(int id) {
		this.id = id;
	}

	public void setCreateDate(String createDate) {
		this.createDate = createDate;
	}

	public void setIntervalType(String intervalType) {
		IntervalType = intervalType;
	}

	public void setRemarksTip(String remarksTip) {
		this.remarksTip = remarksTip;
	}


	public void setTemperatureStr(String temperatureStr) {
		this.temperatureStr = temperatureStr;
	}

	/**
	 * Field-by-field copy; the fields are an int and immutable strings, so the copy is independent
	 * of the original.
	 */
	@Override
	public TemperaturePlayBean clone() throws CloneNotSupportedException
	{
		return (TemperaturePlayBean) super.clone();
	}


	/**
	 * Converts the given bean and skips id, so SQLite assigns the key on insert; null fields
	 * become SQL NULL.
	 */
	public ContentValues toContentValues(TemperaturePlayBean mBean)
	{
		ContentValues values = new ContentValues();
		values.put(CREATEDATE,mBean.getCreateDate());
		values.put(TEMPERATURESTR,mBean.getTemperatureStr());
		values.put(REMARKSTIP,mBean.getRemarksTip());
		values.put(INTERVALTYPE,mBean.getIntervalType());



		return values;
	}



}
