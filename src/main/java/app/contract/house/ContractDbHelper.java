package app.contract.house;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 계약서 보관용 데이터 베이스를 생성하고 초기화를 실시한다.
 *
 */
public final class ContractDbHelper extends SQLiteOpenHelper {
	/**
	 * 데이터베이스명
	 */
	private final static String DB_NAME = "housecontract.db";
	/**
	 * 데이터베이스버전
	 */
	private final static int DB_VERSION = 1;

	/**
	 * Nothing is opened here. SQLiteOpenHelper opens the database file, and creates it if needed,
	 * on the first getReadableDatabase or getWritableDatabase call.
	 */
	public ContractDbHelper(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}
	/**
	 * DB가 생성되지 않았을 때 테이블 을 생성한다.
	 */
	@Override
	public final void onCreate(SQLiteDatabase db) {
		// Every column is TEXT, so dates and amounts are stored and compared as strings. The
		// composite primary key means a second insert with the same contract_date, relation1,
		// relation2 and juso fails on the constraint. SQLite still accepts NULL in these key
		// columns, and rows with NULLs there never count as duplicates.
		String sql = "CREATE TABLE contract_table2 ("
				+ "realtor_kubun TEXT, "+
				/*임대인/임차인*/
				" transtype_class TEXT , " +
				/*거래 종류  */
				
				"juso TEXT, " +
				/*소재지*/	
				"land_class TEXT, " +
				/*토지분류*/
				"plottage TEXT , "+  
				/*면적*/
								
				" buildingconst TEXT, " +
				/*건물구조*/
				"buildingusing TEXT, " +
				/*건물용도*/	
				"building_area TEXT, " +
				/*건물면적*/
				"rent_part TEXT, " +
				/*임대부분*/	
				" rent_area TEXT, "+  				
				
				" notdotax TEXT, " +
				/* 면세 여부*/
				"fixdate TEXT, " + 
				/*확정일자*/
				"deposit TEXT, "+  				
				
				"contract_date TEXT, " +
				/*계약일*/
				" contract_money TEXT, " +
				/*계약금*/	
				"jungdo_date TEXT, " +
				/*중도금  날자*/
				"jungdo_kum TEXT, "+  				
				
				"jan_date TEXT, " +
				/*잔금 날자*/
				" jan_kum TEXT, " +
				/*잔금*/	
				"monthpay TEXT, " +
				/*월세*/
				" payoutday TEXT, "+   				
				
				"bank_owner TEXT, " +
				/*예금주*/
				"bank TEXT, " +
				/*은행명*/	
				"bank_number TEXT, " +
				" cont_start TEXT, " +
				/*계약기간*/
				"cont_end TEXT, "+  		
				
				"fixutil TEXT, " +
				/*관리비*/
				"fixutil_detail TEXT, " +
				/*관리비 출부 내역*/	
				" realtorrate TEXT, " +
				/*중개수수료*/		
				"realtorfee TEXT, "+ 				/*중개료*/	
				
				"conform_sheet_date TEXT, " + 
				/*중개료 확인서 날자*/
				"spcial_cont TEXT, "+   		
				
				" relation1 TEXT, " +
				/*관계1*/
				"phone1 TEXT, "+   
				/*전화번호1*/
				"juminmunber1 TEXT, " +
				/*주민번호1*/	
				"juso1 TEXT, "+   				
				/*주소1*/
				
				" relation2 TEXT, " +
				/*관계2*/
				
				"phone2 TEXT, "+   
				/*전화번호2*/
				"juminmunber2 TEXT, " +
				/*주민번호2*/	
				"juso2 TEXT, "+   				
				/*주소2*/
				
				
				" relation3 TEXT, " +
				/*관계3*/				
				"phone3 TEXT, "+   
				/*전화번호3*/
				"juminmunber3 TEXT, " +
				/*주민번호*/	
				"juso3 TEXT, "+   							
				/*주소*/
				
				" relation4 TEXT, " +
				/*관계4*/					
				"phone4 TEXT, "+   
				/*전화번호4*/
				"juminmunber4 TEXT, " +
				/*주민번호4*/	
				"juso4 TEXT, "+   				
				
				/*주소4*/				
				
				" realtor_juso1 TEXT, " +
				/*소속중개업소1 주소*/		
				"realtor_office_name1 TEXT, "+
				/*소속 중개업소1 명*/ 
				"realtor_realtor_name1 TEXT, "+
				/*중개인명 */                                      
				"reg_numger1 TEXT, "+
				/*등록번호1*/
				"realtor_phone1 TEXT, "+
				/*전화번호1*/
				"realtorinoffice1 TEXT, " + 
				/*사본 참조*/
				" realtor_juso2 TEXT, " +
				/*소속중개업소2 주소*/		
				"realtor_office_name2 TEXT, "+
				/*소속 중개업소2 명*/ 
				"realtor_realtor_name2 TEXT, "+
				/*중개인명 */                                      
				"reg_numger2 TEXT, "+
				/*등록번호2*/
				"realtor_phone2 TEXT, "+
				/*전화번호2*/ 
				"realtorinoffice2 TEXT, "+
				
				/*사본 참조*/  
				
				" memo TEXT, " +
				
				
				" item1 TEXT, " +
				/*담보등이0*/
				"item2 TEXT, " +
				/*신탁 설정 0*/
				"item3 TEXT, " +
				/*보건대  설정 0*/
				"item4 TEXT, " +
				/*전체면세 0*/
				"item5 TEXT, " +
				/*부분면세 0*/
				"item6 TEXT, " +
				/*1층면세 0*/
				"item7 TEXT, " +
				/*1층 부분 면세 0*/
				"item8 TEXT, " +
				/*신규 등기필증 조사 0*/
				"item9 TEXT, " +
				/*기존 등기 사항 확정일자 조사 0*/
				"item10 TEXT " +  
				/*임대인 신분증 조사 0*/
				
				
				/*pk구성*/
				" , PRIMARY KEY ("+
						"contract_date, " +
						"relation1, " +
						"relation2, " +
						"juso" +
				" )); ";
						
		// onCreate runs only when the database file does not exist yet. Editing this schema does
		// not change a database that is already installed.
		db.execSQL(sql);
		
	}
	
	/**
	 * This runs only when DB_VERSION is higher than the version stored in the existing file.
	 */
	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		

	}
	

}
