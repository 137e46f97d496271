/*
 * Holds an int mode and a SQL text in the public query field, which getQuery returns unchanged.
 * The caller either passes the text directly (mode 1) or passes a ScrollView and a mode. In the
 * second case the constructor reads date texts and spinners by id and builds a SELECT on
 * contract_table2. Each filter with a non-empty selection becomes an "and" clause, the order
 * spinner picks one sort column, and the direction spinner may add DESC. Mode 4 filters on
 * relation1 and juso; every other mode also filters and sorts on relation2, and each built
 * statement is logged.
 */
package app.query;

import android.util.Log;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.welmefen.writecontract.R;

import java.util.Objects;

/**
 * Declared final, so no subclass can change how the constructors set query and mode.
 */
public final class SearchQuery
{
    /**
     * Public and not final, so outside code can replace the statement after construction. getQuery
     * returns whatever is stored here when it is called, which is null after the int-only
     * constructor.
     */
    public String query;

    /**
     * Set once in each constructor. The ScrollView constructor switches on it a single time, so
     * the mode only decides which controls are read while the object is being built.
     */
    public final int mode;

    /**
     * Sets only the mode. query stays null until a caller assigns it, so getQuery on such an
     * object returns null.
     */
    public SearchQuery(int mode){
        this.mode = mode;
    }

    /**
     * The switch has only a default branch, so every mode gets back the stored text with no
     * change.
     */
    public String getQuery(){
        switch (mode){
            default:
                return query;
        }
    }

    /**
     * Fixes the mode at 1 for caller-supplied text. requireNonNull throws NullPointerException on
     * a null argument before query is assigned, so construction fails and no object with a null
     * query comes out of this constructor.
     */
    public SearchQuery(String query){
        this.mode = 1;
        Objects.requireNonNull(query);
        this.query = query;
    }

    // Doubles single quotes so a value cannot end the SQL string literal it is placed in.
    private static String escapeQuotes(String value){
        // replace changes every quote, not just the first, so a'b'c becomes a''b''c. A value with
        // no quotes comes back equal to the input.
        return value.replace("'", "''");
    }

    /**
     * Reads all input from children of view found by fixed ids. The view must contain
     * from_date_text, to_date_text, relation1, juso_spinner, order_spinner and direct_spinner, and
     * also relation2 for every mode except 4. Any mode without its own case, such as 1, takes the
     * default branch.
     */
    public SearchQuery(ScrollView view, int mode){
        this.mode = mode;
        // In Java, a local declared in one case of a switch is in scope for the whole switch
        // block. That is why each case below declares its widgets under its own suffixed names
        // instead of reusing one set.
        switch (mode){
            case 4:
                query = "";//검색조건

                TextView from_date_text; TextView to_date_text;
                Spinner relation1 ; Spinner juso_spinner; Spinner order_spinner;Spinner direct_spinner;

                from_date_text = view.findViewById(R.id.from_date_text);
                to_date_text = view.findViewById(R.id.to_date_text);
                relation1 = view.findViewById(R.id.relation1);
                juso_spinner =  view.findViewById(R.id.juso_spinner);

                // Every statement starts with this range on the texts of from_date_text and
                // to_date_text, so the optional filters can always be joined with " and ". The texts
                // are quote-escaped because they are placed inside SQL string literals.
                query = "WHERE contract_date >= '"+escapeQuotes(from_date_text.getText().toString())+"' and contract_date <= '"+escapeQuotes(to_date_text.getText().toString())+"' ";

                // "INIT" marks an empty slot, and the join loop below skips any slot that still
                // holds it. This mode fills only slots 0 and 1, so the other eight always keep the
                // marker.
                String[] whereClause = new String[10];
                for(int i=0; i<10;i++) whereClause[i] = "INIT";

                // A filter is added only when the spinner has a selection and its text is not
                // empty, because compareTo("") returns 0 only for the empty string. An empty
                // selected item leaves relation1 unfiltered; it does not match blank values.
                if(( relation1.getSelectedItem() != null) && (relation1.getSelectedItem().toString().compareTo("") != 0))
                    whereClause[0] = "relation1 = '" + escapeQuotes(relation1.getSelectedItem().toString()) + "' ";

                // This clause has a leading space and no trailing one, the reverse of the
                // relation1 clause. Extra spaces do not matter to SQL, so either order of joining
                // still parses.
                if( juso_spinner.getSelectedItem() != null && (juso_spinner.getSelectedItem().toString().compareTo("") != 0))
                    whereClause[1] = " juso = '" + escapeQuotes(juso_spinner.getSelectedItem().toString()) + "'";

                // Slots are appended in index order, so the SQL clauses follow the slot order, not
                // the order of the checks above. Each piece starts with a space, so joining them
                // with " and " still gives valid SQL. For example, a from text X, a to text Y,
                // relation1 A and empty juso give " SELECT * FROM contract_table2 WHERE
                // contract_date >= 'X' and contract_date <= 'Y'  and relation1 = 'A'  ORDER BY
                // contract_date  ; ".
                for(int i=0; i<10; i++){
                    if(whereClause[i].compareTo("INIT") != 0)
                        query = query + " and "+whereClause[i];
                }

                // The sort controls are read only after the WHERE text is complete, because the
                // SELECT prefix and the ORDER BY suffix wrap the finished filter string.
                order_spinner = view.findViewById(R.id.order_spinner);
                direct_spinner= view.findViewById(R.id.direct_spinner);

                // getSelectedItem is called here with no null check, so the order and direction
                // spinners must have a selection; a null item makes toString throw
                // NullPointerException. This mode knows the labels "의뢰인" (relation1) and "주소"
                // (juso). Any other text sorts by contract_date.
                String order = order_spinner.getSelectedItem().toString();
                String condition = " contract_date ";
                if(order.equals("의뢰인"))
                    condition = " relation1 ";
                else if(order.equals("주소"))
                    condition = " juso ";
                else
                    condition = " contract_date ";

                // The prefix is added after the filters are joined, so WHERE comes straight after
                // the table name. The statement then ends with " ORDER BY " and the chosen column,
                // which is padded with spaces on both sides.
                query = " SELECT * FROM contract_table2 " + query + " ORDER BY " + condition;

                // Only the exact text "내림차순" adds DESC. Any other selection ends the statement
                // with " ; " and no direction, so the standard ascending order applies.
                if(direct_spinner.getSelectedItem().toString().equals("내림차순")){
                    query = query + " DESC ; ";
                }
                else{
                    query = query + " ; ";
                }
                // Logs the whole statement, including the entered values, at error level under the
                // tag SracrCondition each time an object is built in this mode.
                Log.e("SracrCondition",query);
                // This return ends the constructor. Without it, control would fall through into
                // case 5, which would rebuild query from that case's controls and overwrite this
                // result.
                return;

            // Follows the same steps as mode 4 but adds a relation2 filter and offers relation2 as
            // a sort column, with different sort labels.
            case 5:
                query = "";//검색조건

                TextView from_date_text2; TextView to_date_text2;
                Spinner juso_spinner2; Spinner order_spinner2;
                Spinner direct_spinner2; Spinner relation2_spinner; Spinner relation1_spinner;


                from_date_text2 = view.findViewById(R.id.from_date_text);
                to_date_text2 = view.findViewById(R.id.to_date_text);
                relation1_spinner = view.findViewById(R.id.relation1);
                relation2_spinner = view.findViewById(R.id.relation2);
                juso_spinner2 =  view.findViewById(R.id.juso_spinner);

                query = "WHERE contract_date >= '"+ escapeQuotes(from_date_text2.getText().toString())+"' and contract_date <= '"+ escapeQuotes(to_date_text2.getText().toString())+"' ";

                // Slot 0 holds relation1, slot 1 relation2 and slot 3 juso. Slot 2 is never filled
                // here, so the loop skips it and the juso clause still comes last.
                String[] whereClause2 = new String[10];
                for(int i=0; i<10;i++) whereClause2[i] = "INIT";

                if(( relation1_spinner.getSelectedItem() != null) && ( relation1_spinner.getSelectedItem().toString().compareTo("") != 0))
                    whereClause2[0] = "relation1 = '" + escapeQuotes(relation1_spinner.getSelectedItem().toString()) + "' ";

                // Uses the same non-null and non-empty test as relation1. With relation1 empty and
                // relation2 set to B, the WHERE text gains only " and relation2 = 'B' ".
                if(( relation2_spinner.getSelectedItem() != null) && ( relation2_spinner.getSelectedItem().toString().compareTo("") != 0))
                    whereClause2[1] = "relation2 = '" + escapeQuotes(relation2_spinner.getSelectedItem().toString()) + "' ";

                if( (juso_spinner2.getSelectedItem() != null) && (juso_spinner2.getSelectedItem().toString().compareTo("") != 0) )
                    whereClause2[3] = " juso = '" + escapeQuotes(juso_spinner2.getSelectedItem().toString()) + "'";

                // Example trace with from X, to Y, relation1 empty, relation2 B and juso C.
                // Ignoring extra spaces, this gives "WHERE contract_date >= 'X' and contract_date
                // <= 'Y' and relation2 = 'B' and juso = 'C'".
                for(int i=0; i<10; i++){
                    if(whereClause2[i].compareTo("INIT") != 0)
                        query = query + " and "+whereClause2[i];
                }

                order_spinner2 = view.findViewById(R.id.order_spinner);
                direct_spinner2= view.findViewById(R.id.direct_spinner);

                // "임대인" picks relation1, "임차인" picks relation2 and "주소" picks juso; anything else
                // sorts by contract_date. Continuing the trace, "임차인" with "내림차순" ends the
                // statement with "ORDER BY relation2 DESC ;".
                String order2 = order_spinner2.getSelectedItem().toString();
                String condition2 = " contract_date ";
                if(order2.equals("임대인"))
                    condition2 = " relation1 ";
                else if(order2.equals("임차인"))
                    condition2 = " relation2 ";
                else if(order2.equals("주소"))
                    condition2 = " juso ";
                else
                    condition2 = " contract_date ";

                // As in mode 4, the prefix wraps the joined filters, so the traced query reads "
                // SELECT * FROM contract_table2 WHERE ..." before the sort column.
                query = " SELECT * FROM contract_table2 " + query + " ORDER BY " + condition2;

                if(direct_spinner2.getSelectedItem().toString().equals("내림차순")){
                    query = query + " DESC ; ";
                }
                else{
                    query = query + " ; ";
                }
                Log.e("SracrCondition",query);
                return;

            // Builds the same statement as case 5 from the same view ids; only the local variable
            // names differ.
            case 6:
                query = "";//검색조건

                TextView from_date_text3; TextView to_date_text3;
                Spinner relation1_3 ; Spinner relation2_3;
                Spinner juso_spinner3; Spinner order_spinner3; Spinner direct_spinner3;

                from_date_text3 = view.findViewById(R.id.from_date_text);
                to_date_text3 = view.findViewById(R.id.to_date_text);
                relation1_3 = view.findViewById(R.id.relation1);
                relation2_3 = view.findViewById(R.id.relation2);
                juso_spinner3 =  view.findViewById(R.id.juso_spinner);

                query = "WHERE contract_date >= '"+ escapeQuotes(from_date_text3.getText().toString())+"' and contract_date <= '"+ escapeQuotes(to_date_text3.getText().toString())+"' ";

                String[] whereClause3 = new String[10];
                for(int i=0; i<10;i++) whereClause3[i] = "INIT";

                // Same test and slot layout as case 5: slot 0 for relation1, slot 1 for relation2,
                // slot 3 for juso, and slot 2 stays "INIT".
                if(( relation1_3.getSelectedItem() != null) && ( relation1_3.getSelectedItem().toString().compareTo("") != 0))
                    whereClause3[0] = "relation1 = '" + escapeQuotes(relation1_3.getSelectedItem().toString()) + "' ";

                if(( relation2_3.getSelectedItem() != null) && ( relation2_3.getSelectedItem().toString().compareTo("") != 0))
                    whereClause3[1] = "relation2 = '" + escapeQuotes(relation2_3.getSelectedItem().toString()) + "' ";

                if( juso_spinner3.getSelectedItem() != null && ( juso_spinner3.getSelectedItem().toString().compareTo("") != 0))
                    whereClause3[3] = " juso = '" + escapeQuotes(juso_spinner3.getSelectedItem().toString()) + "'";

                for(int i=0; i<10; i++){
                    if(whereClause3[i].compareTo("INIT") != 0)
                        query = query + " and "+whereClause3[i];
                }

                order_spinner3 = view.findViewById(R.id.order_spinner);
                direct_spinner3= view.findViewById(R.id.direct_spinner);

                String order3 = order_spinner3.getSelectedItem().toString();
                String condition3 = " contract_date ";
                if(order3.equals("임대인"))
                    condition3 = " relation1 ";
                else if(order3.equals("임차인"))
                    condition3 = " relation2 ";
                else if(order3.equals("주소"))
                    condition3 = " juso ";
                else
                    condition3 = " contract_date ";

                query = " SELECT * FROM contract_table2 " + query + " ORDER BY " + condition3;

                // Only "내림차순" adds DESC; any other text leaves the default ascending order.
                if(direct_spinner3.getSelectedItem().toString().equals("내림차순")){
                    query = query + " DESC ; ";
                }
                else{
                    query = query + " ; ";
                }
                Log.e("SracrCondition",query);
                return;

            // Builds the same statement as case 5. The only difference is further down: the order
            // spinner is read once for each label test rather than once into a local, which gives
            // the same column.
            case 7:
                query = "";//검색조건

                TextView from_date_text4; TextView to_date_text4;
                Spinner relation1_4 ; Spinner relation2_4;
                Spinner juso_spinner4; Spinner order_spinner4; Spinner direct_spinner4;

                from_date_text4 = view.findViewById(R.id.from_date_text);
                to_date_text4 = view.findViewById(R.id.to_date_text);
                relation1_4 = view.findViewById(R.id.relation1);
                relation2_4 = view.findViewById(R.id.relation2);
                juso_spinner4 =  view.findViewById(R.id.juso_spinner);

                query = "WHERE contract_date >= '"+ escapeQuotes(from_date_text4.getText().toString())+"' and contract_date <= '"+ escapeQuotes(to_date_text4.getText().toString())+"' ";

                String[] whereClause4 = new String[10];
                for(int i=0; i<10;i++) whereClause4[i] = "INIT";

                if(relation1_4.getSelectedItem() != null && ( relation1_4.getSelectedItem().toString().compareTo("") != 0))
                    whereClause4[0] = "relation1 = '" + escapeQuotes(relation1_4.getSelectedItem().toString()) + "' ";

                if(relation2_4.getSelectedItem() != null && ( relation2_4.getSelectedItem().toString().compareTo("") != 0))
                    whereClause4[1] = "relation2 = '" + escapeQuotes(relation2_4.getSelectedItem().toString()) + "' ";

                // The juso clause again goes to slot 3, so the joined order is relation1,
                // relation2, then juso, whatever order the checks run in.
                if(juso_spinner4.getSelectedItem() != null && (juso_spinner4.getSelectedItem().toString().compareTo("") != 0))
                    whereClause4[3] = " juso = '" + escapeQuotes(juso_spinner4.getSelectedItem().toString()) + "'";

                for(int i=0; i<10; i++){
                    if(whereClause4[i].compareTo("INIT") != 0)
                        query = query + " and "+whereClause4[i];
                }

                order_spinner4 = view.findViewById(R.id.order_spinner);
                direct_spinner4= view.findViewById(R.id.direct_spinner);

                String condition4 =  " contract_date ";
                if(order_spinner4.getSelectedItem().toString().equals("임대인"))
                    condition4 = " relation1 ";
                else if(order_spinner4.getSelectedItem().toString().equals("임차인"))
                    condition4 = " relation2 ";
                else if(order_spinner4.getSelectedItem().toString().equals("주소"))
                    condition4 = " juso ";
                else
                    condition4 = " contract_date ";

                query = " SELECT * FROM contract_table2 " + query + " ORDER BY " + condition4;
                // The conditional expression appends " DESC ; " or " ; ", exactly as the if/else
                // form does in the earlier cases.
                query = query + (direct_spinner4.getSelectedItem().toString().equals("내림차순") ? " DESC ; " : " ; ");
                Log.e("SracrCondition",query);
                return;

            // Builds the same statement as case 5 from the same view ids, with the order spinner
            // read for each test as in case 7.
            case 8:
                query = "";//검색조건

                TextView from_date_text5; TextView to_date_text5;
                Spinner relation1_5 ; Spinner relation2_5;
                Spinner juso_spinner5; Spinner order_spinner5; Spinner direct_spinner5;

                from_date_text5 = view.findViewById(R.id.from_date_text);
                to_date_text5 = view.findViewById(R.id.to_date_text);
                relation1_5 = view.findViewById(R.id.relation1);
                relation2_5 = view.findViewById(R.id.relation2);
                juso_spinner5 =  view.findViewById(R.id.juso_spinner);

                query = "WHERE contract_date >= '"+ escapeQuotes(from_date_text5.getText().toString())+"' and contract_date <= '"+ escapeQuotes(to_date_text5.getText().toString())+"' ";

                String[] whereClause5 = new String[10];
                for(int i=0; i<10;i++) whereClause5[i] = "INIT";

                if( relation1_5.getSelectedItem() != null && ( relation1_5.getSelectedItem().toString().compareTo("") != 0))
                    whereClause5[0] = "relation1 = '" + escapeQuotes(relation1_5.getSelectedItem().toString()) + "' ";

                if( relation2_5.getSelectedItem() != null && ( relation2_5.getSelectedItem().toString().compareTo("") != 0))
                    whereClause5[1] = "relation2 = '" + escapeQuotes(relation2_5.getSelectedItem().toString()) + "' ";

                // Skipped when juso has no selection or an empty one, so the statement then ends
                // its WHERE part at the last relation clause or at the date range.
                if( juso_spinner5.getSelectedItem() != null && ( juso_spinner5.getSelectedItem().toString().compareTo("") != 0))
                    whereClause5[3] = " juso = '" + escapeQuotes(juso_spinner5.getSelectedItem().toString()) + "'";

                for(int i=0; i<10; i++){
                    if(whereClause5[i].compareTo("INIT") != 0)
                        query = query + " and "+whereClause5[i];
                }

                order_spinner5 = view.findViewById(R.id.order_spinner);
                direct_spinner5= view.findViewById(R.id.direct_spinner);

                String condition5 =  " contract_date ";
                if(order_spinner5.getSelectedItem().toString().equals("임대인"))
                    condition5 = " relation1 ";
                else if(order_spinner5.getSelectedItem().toString().equals("임차인"))
                    condition5 = " relation2 ";
                else if(order_spinner5.getSelectedItem().toString().equals("주소"))
                    condition5 = " juso ";
                else
                    condition5 = " contract_date ";

                query = " SELECT * FROM contract_table2 " + query + " ORDER BY " + condition5;
                query = query + (direct_spinner5.getSelectedItem().toString().equals("내림차순") ? " DESC ; " : " ; ");
                Log.e("SracrCondition",query);
                return;

            // Builds the same statement as case 5 from the same view ids.
            case 9:
                query = "";//검색조건

                TextView from_date_text6; TextView to_date_text6;
                Spinner relation1_6 ; Spinner relation2_6;
                Spinner juso_spinner6; Spinner order_spinner6; Spinner direct_spinner6;

                from_date_text6 = view.findViewById(R.id.from_date_text);
                to_date_text6 = view.findViewById(R.id.to_date_text);
                relation1_6 = view.findViewById(R.id.relation1);
                relation2_6 = view.findViewById(R.id.relation2);
                juso_spinner6 =  view.findViewById(R.id.juso_spinner);

                query = "WHERE contract_date >= '"+ escapeQuotes(from_date_text6.getText().toString())+"' and contract_date <= '"+ escapeQuotes(to_date_text6.getText().toString())+"' ";

                String[] whereClause6 = new String[10];
                for(int i=0; i<10;i++) whereClause6[i] = "INIT";

                if(relation1_6.getSelectedItem() != null && ( relation1_6.getSelectedItem().toString().compareTo("") != 0))
                    whereClause6[0] = "relation1 = '" + escapeQuotes(relation1_6.getSelectedItem().toString()) + "' ";

                if(relation2_6.getSelectedItem() != null && ( relation2_6.getSelectedItem().toString().compareTo("") != 0))
                    whereClause6[1] = "relation2 = '" + escapeQuotes(relation2_6.getSelectedItem().toString()) + "' ";

                if(juso_spinner6.getSelectedItem() != null && ( juso_spinner6.getSelectedItem().toString().compareTo("") != 0))
                    whereClause6[3] = " juso = '" + escapeQuotes(juso_spinner6.getSelectedItem().toString()) + "'";

                // Joins slots in index order, as in case 5. If all three spinners are empty, only
                // the date range is left.
                for(int i=0; i<10; i++){
                    if(whereClause6[i].compareTo("INIT") != 0)
                        query = query + " and "+whereClause6[i];
                }

                order_spinner6 = view.findViewById(R.id.order_spinner);
                direct_spinner6= view.findViewById(R.id.direct_spinner);

                String condition6 =  " contract_date ";
                if(order_spinner6.getSelectedItem().toString().equals("임대인"))
                    condition6 = " relation1 ";
                else if(order_spinner6.getSelectedItem().toString().equals("임차인"))
                    condition6 = " relation2 ";
                else if(order_spinner6.getSelectedItem().toString().equals("주소"))
                    condition6 = " juso ";
                else
                    condition6 = " contract_date ";

                query = " SELECT * FROM contract_table2 " + query + " ORDER BY " + condition6;
                query = query + (direct_spinner6.getSelectedItem().toString().equals("내림차순") ? " DESC ; " : " ; ");
                Log.e("SracrCondition",query);
                return;

            // Builds the same statement as case 5 from the same view ids.
            case 10:
                query = "";//검색조건

                TextView from_date_text7; TextView to_date_text7;
                Spinner relation1_7 ; Spinner relation2_7;
                Spinner juso_spinner7; Spinner order_spinner7; Spinner direct_spinner7;

                from_date_text7 = view.findViewById(R.id.from_date_text);
                to_date_text7 = view.findViewById(R.id.to_date_text);
                relation1_7 = view.findViewById(R.id.relation1);
                relation2_7 = view.findViewById(R.id.relation2);
                juso_spinner7 =  view.findViewById(R.id.juso_spinner);

                query = "WHERE contract_date >= '"+ escapeQuotes(from_date_text7.getText().toString())+"' and contract_date <= '"+ escapeQuotes(to_date_text7.getText().toString())+"' ";

                String[] whereClause7 = new String[10];
                for(int i=0; i<10;i++) whereClause7[i] = "INIT";

                if(relation1_7.getSelectedItem() != null && ( relation1_7.getSelectedItem().toString().compareTo("") != 0))
                    whereClause7[0] = "relation1 = '" + escapeQuotes(relation1_7.getSelectedItem().toString()) + "' ";

                if(relation2_7.getSelectedItem() != null && ( relation2_7.getSelectedItem().toString().compareTo("") != 0))
                    whereClause7[1] = "relation2 = '" + escapeQuotes(relation2_7.getSelectedItem().toString()) + "' ";

                if(juso_spinner7.getSelectedItem() != null && ( juso_spinner7.getSelectedItem().toString().compareTo("") != 0))
                    whereClause7[3] = " juso = '" + escapeQuotes(juso_spinner7.getSelectedItem().toString()) + "'";

                for(int i=0; i<10; i++){
                    if(whereClause7[i].compareTo("INIT") != 0)
                        query = query + " and "+whereClause7[i];
                }

                // The sort controls are read after the filters, as in every case, because the
                // ORDER BY text is added only after the SELECT prefix.
                order_spinner7 = view.findViewById(R.id.order_spinner);
                direct_spinner7= view.findViewById(R.id.direct_spinner);

                String condition7 =  " contract_date ";
                if(order_spinner7.getSelectedItem().toString().equals("임대인"))
                    condition7 = " relation1 ";
                else if(order_spinner7.getSelectedItem().toString().equals("임차인"))
                    condition7 = " relation2 ";
                else if(order_spinner7.getSelectedItem().toString().equals("주소"))
                    condition7 = " juso ";
                else
                    condition7 = " contract_date ";

                query = " SELECT * FROM contract_table2 " + query + " ORDER BY " + condition7;
                query = query + (direct_spinner7.getSelectedItem().toString().equals("내림차순") ? " DESC ; " : " ; ");
                Log.e("SracrCondition",query);
                return;

            // Reached for every mode without its own case, including the 1 set by the String
            // constructor and any negative value. It builds the same statement as case 5.
            default:
                query = "";//검색조건

                TextView from_date_text9; TextView to_date_text9;
                Spinner relation1_9 ; Spinner relation2_9;
                Spinner juso_spinner9; Spinner order_spinner9; Spinner direct_spinner9;

                from_date_text9 = view.findViewById(R.id.from_date_text);
                to_date_text9 = view.findViewById(R.id.to_date_text);
                relation1_9 = view.findViewById(R.id.relation1);
                relation2_9 = view.findViewById(R.id.relation2);
                juso_spinner9 =  view.findViewById(R.id.juso_spinner);

                query = "WHERE contract_date >= '"+ escapeQuotes(from_date_text9.getText().toString())+"' and contract_date <= '"+ escapeQuotes(to_date_text9.getText().toString())+"' ";

                String[] whereClause9 = new String[10];
                for(int i=0; i<10;i++) whereClause9[i] = "INIT";

                if(( relation1_9.getSelectedItem() != null) && ( relation1_9.getSelectedItem().toString().compareTo("") != 0))
                    whereClause9[0] = "relation1 = '" + escapeQuotes(relation1_9.getSelectedItem().toString()) + "' ";

                if(( relation2_9.getSelectedItem() != null) && ( relation2_9.getSelectedItem().toString().compareTo("") != 0))
                    whereClause9[1] = "relation2 = '" + escapeQuotes(relation2_9.getSelectedItem().toString()) + "' ";

                if(( juso_spinner9.getSelectedItem() != null) && (juso_spinner9.getSelectedItem().toString().compareTo("") != 0))
                    whereClause9[3] = " juso = '" + escapeQuotes(juso_spinner9.getSelectedItem().toString()) + "'";

                for(int i=0; i<10; i++){
                    if(whereClause9[i].compareTo("INIT") != 0)
                        query = query + " and "+whereClause9[i];
                }

                order_spinner9 = view.findViewById(R.id.order_spinner);
                direct_spinner9= view.findViewById(R.id.direct_spinner);

                // Reads the order label once into a local. An empty label or an unknown one falls
                // through to contract_date.
                String order9 = order_spinner9.getSelectedItem().toString();
                String condition9 = " contract_date ";
                if(order9.equals("임대인"))
                    condition9 = " relation1 ";
                else if(order9.equals("임차인"))
                    condition9 = " relation2 ";
                else if(order9.equals("주소"))
                    condition9 = " juso ";
                else
                    condition9 = " contract_date ";

                query = " SELECT * FROM contract_table2 " + query + " ORDER BY " + condition9;

                // Only "내림차순" adds DESC; any other selection ends with " ; ".
                if(direct_spinner9.getSelectedItem().toString().equals("내림차순")){
                    query = query + " DESC ; ";
                }
                else{
                    query = query + " ; ";
                }
                Log.e("SracrCondition",query);
                // The same early return as in the other cases. Since this is the last branch, its
                // only effect is to end the constructor.
                return;
        }
    }
}
