/*
 * Builds an identification key from two surnames, a given name and a birth date, and returns
 * either a validation message or that key with a suffix. rfc uppercases, trims and checks the
 * inputs, removes listed particles with quita_preposicion, and picks four letters from the
 * surnames and the name. It hands this step to longitud_2 when the first surname has two letters
 * or fewer, then appends the date and filters the result with palabrotas. homoclave derives a
 * three-character suffix: homo_anexo_i turns the full name into digits, a weighted sum becomes two
 * characters through homo_anexo_ii, and digito_verificador adds a check character using
 * homo_anexo_iii. The helpers are static and keep no state between calls.
 */
package hrfc;

public class hrfc_2{

  /**
   * Both outcomes are plain strings: a Spanish validation message, or the key and suffix joined by
   * " - ". The result alone shows whether the input was accepted.
   */
  public String rfc (String apepat, String apemat,String nombres, String laDia, String elMes, String eAno)
  {  
    //Declaración de variables
    String primerApellidoAux = null;
    String segundoApellidoAux = null;
    String nombreAux = null;
    String primerApellidoAux2 = null;
    String segundoApellidoAux2 = null;
    String nombreAux2 = null;
    String fechaClave2 = null;
    int indicador = 0;
    String mistexto = null;
    //[0] siglas armadas aquí, [1] siglas devueltas por longitud_2
    String[] misiglas = new String[2];
    // These cap how much of the name is compared with MARIA and JOSE, so substring never runs past
    // a short name.
    int longitudMaria = 0;
    int longitudJose = 0;

    //Pasando todo a mayusculas
    if (apepat != null && apemat != null) {
      primerApellidoAux = apepat.toUpperCase();
       segundoApellidoAux = apemat.toUpperCase();
    }

    if (nombres != null){
       nombreAux = nombres.toUpperCase();
    }
       // The year's third and fourth characters come first, then month and day as passed, e.g.
       // "1985","07","03" gives "850703". eAno must have at least four characters.
       String fechaClave1= eAno.substring(2,4) + elMes + laDia;

     //Creación de variables sin espacios a la derecha ni a la izquierda

    if (primerApellidoAux != null){
       primerApellidoAux2 = primerApellidoAux.trim();
    }

    if (segundoApellidoAux != null){
      segundoApellidoAux2 = segundoApellidoAux.trim();
    }

    if (nombreAux!= null){
       nombreAux2 = nombreAux.trim();
    }

    if (fechaClave1!= null){
      fechaClave2 = fechaClave1.trim();
    }
    //Revisando las reglas de que nombre, primer apellido, segundo apellido y fecha sean valores validos

    if ((primerApellidoAux2 == null && segundoApellidoAux2 == null) || (primerApellidoAux2.length() == 0 && segundoApellidoAux2.length() == 0)){
      mistexto = "Los 2 apellidos no pueden quedar vacios";

    }else if (nombreAux2 != null && nombreAux2.length() != 0){

      if (fechaClave2 == null || fechaClave2.length() == 0){
        mistexto = "Fecha incorrecta";

      }

    }else{
      mistexto = "No debe quedar el nombre vacio";

    }
    //Imprimir mensaje de error
    if (mistexto != null){
      System.out.println(mistexto);
      return mistexto;

    }
    //Sino hubo error, prosigue con los siguientes incisos
    String primerApellido = quita_preposicion(primerApellidoAux2);
    String segundoApellido = quita_preposicion(segundoApellidoAux2);
    String nombre = quita_preposicion(nombreAux2);
    //Si el primer apellido está vacio, que lo ponga segundo apellido
    if(primerApellido.equals("")){
      primerApellido=segundoApellido;
      segundoApellido="";
    }
    //Si la longitud del primer apellido es 2 o menos entra por acá
    if (primerApellido.length()<=2){

      // In this path misiglas[0] stays null, so the letters appended to it below are discarded;
      // the later check uses misiglas[1] instead.
      misiglas[1]=longitud_2(primerApellido,segundoApellido,nombre);

    }

    //Para apellidos mayores a 2 siglas
    else{
      // First letter plus the first vowel after it, or X when there is none; setting v past the
      // end stops the loop at that vowel. "PEREZ" gives "PE", "FLYNN" gives "FX".
      misiglas[0] = primerApellido.substring(0,1);
      for (int v = 1;  v < primerApellido.length(); v++){
        String letra= primerApellido.substring(v,v+1);

        if(letra.equals("A") || letra.equals("E") || letra.equals("I") || letra.equals("O") || letra.equals("U"))
        {
          misiglas[0] = misiglas[0] + letra;
          indicador = 0;
          v = primerApellido.length() + 1;

        }
      }
      if (misiglas[0].length() == 1){
        misiglas[0] = misiglas[0] + "X";
      }

      //Inicial del segundo apellido; si no hay, se toman dos letras del nombre
      if(segundoApellido != null && segundoApellido.length() != 0){
        misiglas[0]= misiglas[0] + segundoApellido.substring(0,1);
      }else{

        // indicador 1 makes the name give two letters instead of one, which keeps four letters,
        // e.g. "PEREZ","","JUAN" gives "PE" + "JU".
        indicador = 1;
      }

    }
    // Names of three letters or fewer are compared at full length and a four-letter name at 4.
    // Longer names are compared at 5 for MARIA and 4 for JOSE.
    if (nombre.length()<=3){
      longitudMaria=nombre.length();
      longitudJose=nombre.length();

    }else if (nombre.length()==4){
      longitudMaria=4;
      longitudJose=4;

    }else{
      longitudMaria=5;
      longitudJose=4;

    }
    //Si el nombre es MARIA o JOSE seguido de otro nombre se toman las letras del nombre que sigue
    if (nombre.substring(0,longitudMaria).equals("MARIA") && nombre.length() > 5 && nombre.substring(5,6).equals(" ")){
      if (indicador == 1){
      misiglas[0] = misiglas[0] + nombre.substring(6,8);

    }else{

      misiglas[0] = misiglas[0] + nombre.substring(6,7);

      }

    }else if(nombre.substring(0,longitudJose).equals("JOSE") && nombre.length() > 4 && nombre.substring(4,5).equals(" ")){
      if (indicador == 1){
        misiglas[0] = misiglas[0] + nombre.substring(5,7);

      }else{
        misiglas[0] = misiglas[0] + nombre.substring(5,6);

      }

    }else{

      if (indicador == 1){
        misiglas[0] = misiglas[0] + nombre.substring(0,2);
      }else{
        misiglas[0] = misiglas[0] + nombre.substring(0,1);

      }

    }

    // Example: "PEREZ","LOPEZ","JUAN" with 850703 gives "PELJ850703" before the word filter.
    if(misiglas[1]!=null){
      misiglas[0]=misiglas[1]+fechaClave2;

    }else{
      misiglas[0]=misiglas[0]+fechaClave2;

    }

    String siglasYFecha = palabrotas(misiglas[0]);

    // Passes the uppercased names, not the particle-free ones, so every word of "DE LA CRUZ"
    // counts toward the suffix.
    String clave_homo = homoclave(siglasYFecha, nombreAux, primerApellidoAux, segundoApellidoAux);

    System.out.println(siglasYFecha + " - "  + clave_homo);

    return siglasYFecha + " - " + clave_homo;
  }


  //Funciones auxiliares

  //Metódo para quitar preposiciones a nombre y apellidos

  public static String quita_preposicion(String mipalabra){

    // Splits on single spaces and drops the tokens DE, DEL, LA, LOS, Y, MC, MAC, VON and VAN, then
    // rejoins the rest with spaces. A single word is returned as is. "DE LA CRUZ" gives "CRUZ" and
    // "MARIA DE LOURDES" gives "MARIA LOURDES".
    String salida  = null;
    int localiza = -1;

    String palabra = mipalabra.trim();

    localiza = palabra.indexOf(" ");

    if (localiza > 0){

      // The added trailing space ends the last token at a space, so the loop handles it like the
      // others.
      String resto = palabra + " ";

      while (localiza != -1){

        String preposicion = resto.substring(0, localiza);
        if (!preposicion.equals("DE") && !preposicion.equals("DEL") && !preposicion.equals("LA") && !preposicion.equals("LOS") && !preposicion.equals("Y")){
          if (!preposicion.equals("MC") && !preposicion.equals("MAC") && !preposicion.equals("VON") && !preposicion.equals("VAN")){
            if (salida == null) {
              salida = resto.substring(0, localiza);

            }else{

              salida = salida + " " + resto.substring(0, localiza);

            }

          }
        }

        resto = resto.substring(localiza + 1);
        localiza = resto.indexOf(' ');

      }

    }else{

      salida = palabra;

    }

    return salida.trim();
  }

  //Si el apellido tiene solo 2 o menos letras

  public static String longitud_2 (String primerApellido, String segundoApellido, String nombre)
  {
    // Builds all four letters when the first surname is two letters or fewer: its initial, then
    // the second surname's initial or X, then two letters of the name. E.g. "NG","","PABLO" gives
    // "NXPA".
    String siglas = null;
    int longitudMaria = 0;
    int longitudJose = 0;

    siglas = primerApellido.substring(0,1);
    if (segundoApellido != null){
      if (segundoApellido.length() != 0){
          siglas = siglas + segundoApellido.substring(0,1);
      }else{
        siglas = siglas + 'X';
      }
    }else{
      siglas = siglas + 'X';
    }

    if (nombre.length()<=3){
      longitudMaria=nombre.length();
      longitudJose=nombre.length();
    }else if (nombre.length()==4){
      longitudMaria=4;
      longitudJose=4;
    }else{
      longitudMaria=5;
      longitudJose=4;
    }
    System.out.println(nombre.length());
    System.out.println(longitudMaria);

    // Same MARIA/JOSE rule as in rfc, but it always takes two letters because only two come from
    // the surnames.
    if (nombre.substring(0,longitudMaria).equals("MARIA") && nombre.length() > 5 && nombre.substring(5,6).equals(" ")){
          siglas = siglas + nombre.substring(6,8);
    }else if(nombre.substring(0,longitudJose).equals("JOSE") && nombre.length() > 4 && nombre.substring(4,5).equals(" ")){
          siglas = siglas + nombre.substring(5,7);
    }else{
      siglas = siglas + nombre.substring(0,2);
    }

    return siglas;

  }

  //Homoclave
  public static String homoclave(String iniciales, String nombre, String apelp, String apelm){
    // The first two suffix characters come from a numeric code of the full name, and the third is
    // a check over the key letters, the date and those two.
    int primerSuma = 0;
    int cociente = 0;
    int residuo = 0;
    int inicio = 1;
    int fin = 1;
    String nombreCompleto;
    String numeros;
    String digito;
    // Without a first surname, or with an empty name, only the name and the second surname are
    // joined. Words are split by one space, which homo_anexo_i maps to "00".
    if(apelp != null && nombre.length() != 0){
      nombreCompleto = nombre.trim().toUpperCase() + " " + apelp.trim().toUpperCase() + " " + apelm.trim().toUpperCase();
    }else{
      nombreCompleto = nombre.trim().toUpperCase() + " " + apelm.trim().toUpperCase();
    }
    // The leading "0" makes the first two-digit window start with 0 followed by the first
    // character's first digit.
    numeros = "0";
    String araux = "";
    // Each character becomes two digits. The loop runs one step past the end, where
    // substring(length,length) is "" and adds a final "00". E.g. "JUAN" gives "21341125".
    for (int j =0; j <= nombreCompleto.length(); j++){
      araux = nombreCompleto.substring(j,inicio);
      araux = homo_anexo_i(araux);
      numeros = numeros + araux;
      if(inicio!=nombreCompleto.length()){inicio = inicio + 1;}
    }
    //Suma
    int i2 = 0;
    int h2 = 2;
    // Adds each overlapping two-digit window times its second digit, then the last digit squared
    // once the bounds stop moving. For "01115" that is 01*1 + 11*1 + 11*1 + 15*5 + 5*5 = 123.
    while (i2<=numeros.length()-1){
      primerSuma = primerSuma + ((Integer.parseInt(numeros.substring(i2,h2))) * (Integer.parseInt(numeros.substring(fin,h2))));
      if(fin != numeros.length() - 1){fin = fin + 1;}
      i2 = i2 + 1;
      if(h2 != numeros.length()){h2 = h2 + 1;}

    }
    String cadena = String.valueOf(primerSuma);
    // Only the last three digits of the sum are used. 123 gives quotient 3 and remainder 21, which
    // homo_anexo_ii turns into "4" and "M".
    int ip = cadena.length() - 3;
    residuo = Integer.parseInt(cadena.substring(ip,cadena.length()));
    cociente = residuo / 34;
    residuo = residuo % 34;
    String cociente2 = homo_anexo_ii(cociente);
    String residuo2 = homo_anexo_ii(residuo);

    //Calculando digito verificador
    digito = digito_verificador(iniciales.trim().toUpperCase() + cociente2 + residuo2);

    String homoClave = cociente2 + residuo2 + digito;

    return homoClave;
  }

  //RELACIÓN DE CARACTERES(ANEXO I)
  public static String homo_anexo_i (String q){
    // Maps one character to a two-digit code. Digits keep their value and letters start at "11"
    // for A. A space, the empty string and any unlisted character give "00".
    String salida = null;
    if(q.equals("")){
      salida = "00";
    }else if(q.equals("0")){
      salida = "00";
    }else if(q.equals("1")){
      salida = "01";
    }else if(q.equals("2")){
      salida = "02";
    }else if(q.equals("3")){
      salida = "03";
    }else if(q.equals("4")){
      salida = "04";
    }else if(q.equals("5")){
      salida = "05";
    }else if(q.equals("6")){
      salida = "06";
    }else if(q.equals("7")){
      salida = "07";
    }else if(q.equals("8")){
      salida = "08";
    }else if(q.equals("9")){
      salida = "09";
    }else if(q.equals("Ñ")){
      salida = "10";
    }else if(q.equals("A")){
      salida = "11";
    }else if(q.equals("B")){
      salida = "12";
    }else if(q.equals("C")){
      salida = "13";
    }else if(q.equals("D")){
      salida = "14";
    }else if(q.equals("E")){
      salida = "15";
    }else if(q.equals("F")){
      salida = "16";
    }else if(q.equals("G")){
      salida = "17";
    }else if(q.equals("H")){
      salida = "18";
    }else if(q.equals("I")){
      salida = "19";
    }else if(q.equals("J")){
      salida = "21";
    }else if(q.equals("K")){
      salida = "22";
    }else if(q.equals("L")){
      salida = "23";
    }else if(q.equals("M")){
      salida = "24";
    }else if(q.equals("N")){
      salida = "25";
    }else if(q.equals("O")){
      salida = "26";
    }else if(q.equals("P")){
      salida = "27";
    }else if(q.equals("Q")){
      salida = "28";
    }else if(q.equals("R")){
      salida = "29";
    }else if(q.equals("S")){
      salida = "32";
    }else if(q.equals("T")){
      salida = "33";
    }else if(q.equals("U")){
      salida = "34";
    }else if(q.equals("V")){
      salida = "35";
    }else if(q.equals("W")){
      salida = "36";
    }else if(q.equals("X")){
      salida = "37";
    }else if(q.equals("Y")){
      salida = "38";
    }else if(q.equals("Z")){
      salida = "39";
    }else{
      salida = "00";
    }
    return salida;

  }

  //NUMEROS COMO CARACTERES(ANEXO II)
  public static String homo_anexo_ii (int w)
  {
    // Maps 0 through 33 to one character. 0 to 8 become "1" to "9", and 9 onward become letters
    // from A, with O left out between N (22) and P (23).
    String auxiliar = null;

    if(w == 0){auxiliar = "1";}
    else if(w == 1){auxiliar = "2";}
    else if(w == 2){auxiliar = "3";}
    else if(w == 3){auxiliar = "4";}
    else if(w == 4){auxiliar = "5";}
    else if(w == 5){auxiliar = "6";}
    else if(w == 6){auxiliar = "7";}
    else if(w == 7){auxiliar = "8";}
    else if(w == 8){auxiliar = "9";}
    else if(w == 9){auxiliar = "A";}
    else if(w == 10){auxiliar = "B";}
    else if(w == 11){auxiliar = "C";}
    else if(w == 12){auxiliar = "D";}
    else if(w == 13){auxiliar = "E";}
    else if(w == 14){auxiliar = "F";}
    else if(w == 15){auxiliar = "G";}
    else if(w == 16){auxiliar = "H";}
    else if(w == 17){auxiliar = "I";}
    else if(w == 18){auxiliar = "J";}
    else if(w == 19){auxiliar = "K";}
    else if(w == 20){auxiliar = "L";}
    else if(w == 21){auxiliar = "M";}
    else if(w == 22){auxiliar = "N";}
    else if(w == 23){auxiliar = "P";}
    else if(w == 24){auxiliar = "Q";}
    else if(w == 25){auxiliar = "R";}
    else if(w == 26){auxiliar = "S";}
    else if(w == 27){auxiliar = "T";}
    else if(w == 28){auxiliar = "U";}
    else if(w == 29){auxiliar = "V";}
    else if(w == 30){auxiliar = "W";}
    else if(w == 31){auxiliar = "X";}
    else if(w == 32){auxiliar = "Y";}
    else if(w == 33){auxiliar = "Z";}
    return new String(auxiliar);
  }

//RELACIÓN DE CARACTERES (ANEXO III)
  public static String homo_anexo_iii(String r){
    // Codes used only by digito_verificador. Digits map to themselves, A through N to "10" through
    // "23", and letters from O onward start at "25". The empty string gives "37" and anything else
    // "00".
    String Salida = null;
    if (r.equals("0")){
      Salida = "00";
    }else if(r.equals("1")){
      Salida = "01";
    }else if(r.equals("2")){
      Salida = "02";
    }else if(r.equals("3")){
      Salida = "03";
    }else if(r.equals("4")){
      Salida = "04";
    }else if(r.equals("5")){
      Salida = "05";
    }else if(r.equals("6")){
      Salida = "06";
    }else if(r.equals("7")){
      Salida = "07";
    }else if(r.equals("8")){
      Salida = "08";
    }else if(r.equals("9")){
      Salida = "09";
    }else if(r.equals("A")){
      Salida = "10";
    }else if(r.equals("B")){
      Salida = "11";
    }else if(r.equals("C")){
      Salida = "12";
    }else if(r.equals("D")){
      Salida = "13";
    }else if(r.equals("E")){
      Salida = "14";
    }else if(r.equals("F")){
      Salida = "15";
    }else if(r.equals("G")){
      Salida = "16";
    }else if(r.equals("H")){
      Salida = "17";
    }else if(r.equals("I")){
      Salida = "18";
    }else if(r.equals("J")){
      Salida = "19";
    }else if(r.equals("K")){
      Salida = "20";
    }else if(r.equals("L")){
      Salida = "21";
    }else if(r.equals("M")){
      Salida = "22";
    }else if(r.equals("N")){
      Salida = "23";
    }else if(r.equals("¥")){
      Salida = "24";
    }else if(r.equals("O")){
      Salida = "25";
    }else if(r.equals("P")){
      Salida = "26";
    }else if(r.equals("Q")){
      Salida = "27";
    }else if(r.equals("R")){
      Salida = "28";
    }else if(r.equals("S")){
      Salida = "29";
    }else if(r.equals("T")){
      Salida = "30";
    }else if(r.equals("U")){
      Salida = "31";
    }else if(r.equals("V")){
      Salida = "32";
    }else if(r.equals("W")){
      Salida = "33";
    }else if(r.equals("X")){
      Salida = "34";
    }else if(r.equals("Y")){
      Salida = "35";
    }else if(r.equals("Z")){
      Salida = "36";
    }else if(r.equals("")){
      Salida = "37";
    }else{
      Salida = "00";
    }
    return Salida;
  }

  //DIGITO VERIFICADOR

  public static String digito_verificador (String clave)
  {
    int residuo = 0;
    int suma = 0;
    int inicio = 0;
    int fin = 1;
    // Weights fall from length+1 down to 2, so a 12-character clave uses 13 on its first character
    // and 2 on its last.
    int peso = clave.length() + 1;
    String auxiliar = null;
    String auxiliar2 = null;

    while (inicio <= clave.length() - 1){
      auxiliar2 = clave.substring(inicio,fin);
      auxiliar = homo_anexo_iii(auxiliar2);
      suma = suma + Integer.parseInt(auxiliar) * peso;
      peso = peso - 1;
      inicio = inicio  + 1;
      if(fin != clave.length()){fin = fin + 1;}
    }
    // The check is 11 minus the sum mod 11. An exact multiple gives "0" and a difference of 10
    // gives "A", e.g. remainder 3 gives "8" and remainder 1 gives "A".
    residuo = suma % 11;

    if(residuo == 0){
      auxiliar2  = "0";
    }else if(residuo > 0){
      residuo = 11 - residuo;

      if(residuo == 10){
        auxiliar2 = "A";
      }else if(residuo ==0){
        auxiliar2 = "0";
      }else{
        auxiliar2 = String.valueOf(residuo);
      }

    }

    return auxiliar2;
  }

  //Palabrotas
  public static String palabrotas(String s){

    String cadena = null;
    String rfc = s;
    String [] palabrota = {"BUEI", "BUEY", "CACA", "CACO", "CAGA", "CAGO", "CAKA", "CAKO", "COGE", "COJA", "COJE", "COJI", "COJO", "CULO", "FETO", "GUEY", "JOTO", "KACA", "KACO", "KAGA", "KAGO", "KAKA", "KOJE", "KOGE", "KOJO", "LOCA", "LOCO", "LOKA", "LOKO", "MAME", "MAMO", "MEAR", "MEAS", "MIAR", "MEON", "MION", "MOCO", "MULA", "PEDA", "PEDO", "PENE", "PUTA", "PUTO", "QUILO", "RATA", "RUIN"};
    // When the first four characters match a list entry, the fourth is replaced by X and the rest
    // is kept, e.g. "LOCO850101" gives "LOCX850101". The input needs at least four characters.
    for(int h = 0; h < palabrota.length; h++){
      if(s.substring(0,4).equals(palabrota[h])){
        cadena = s.substring(0,3);
        String cadena3 = s.substring(4,s.length());
        rfc = cadena + "X" + cadena3;
      }
    }
    return rfc;
  }

}
