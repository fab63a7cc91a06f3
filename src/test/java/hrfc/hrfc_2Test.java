/*
 * JUnit 4 tests for hrfc_2, checking rfc end to end and each static helper on its own with fixed
 * inputs. The expected RFC is a ten-character base of letters and date, then " - ", then a
 * three-character homoclave. Tests share no state, since each one that needs an instance builds
 * its own.
 */
package hrfc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class hrfc_2Test{

  //Ejemplo publicado por el SAT: Gómez Díaz Emma, 31 de diciembre de 1956, GODE561231GR8
  @Test
  public void rfc(){
    // The expected value puts " - " between base and homoclave, so it differs from the plain
    // GODE561231GR8 form.
    assertEquals("GODE561231 - GR8", new hrfc_2().rfc("Gomez", "Diaz", "Emma", "31", "12", "1956"));
  }

  @Test
  public void quita_preposicion(){
    // Everything before the last word is dropped, whether or not there is leading whitespace.
    assertEquals("CRUZ", hrfc_2.quita_preposicion("DE LA CRUZ"));
    //Las posiciones se buscan en la palabra sin espacios al inicio
    assertEquals("CRUZ", hrfc_2.quita_preposicion("  DE LA CRUZ"));
  }

  @Test
  public void longitud_2(){
    // A two-letter first surname and an empty second surname give first letter, X, then the first
    // two name letters.
    assertEquals("NXLU", hrfc_2.longitud_2("NG", "", "LUIS"));
    //Un nombre que solo empieza con MARIA o JOSE no es compuesto
    assertEquals("NXMA", hrfc_2.longitud_2("NG", "", "MARIANA"));
    assertEquals("NXJO", hrfc_2.longitud_2("NG", "", "JOSEFINA"));
  }

  @Test
  public void homoclave(){
    // Takes the ten-character base plus name and surnames, and returns two homoclave letters
    // followed by the check digit.
    assertEquals("GR8", hrfc_2.homoclave("GODE561231", "EMMA", "GOMEZ", "DIAZ"));
  }

  @Test
  public void digito_verificador(){
    // The twelve characters are base plus the first two homoclave characters, and the returned "8"
    // completes GR8.
    assertEquals("8", hrfc_2.digito_verificador("GODE561231GR"));
  }

  @Test
  public void palabrotas(){
    // A matching four-letter prefix gets its last letter replaced by X, while the date digits stay
    // the same.
    assertEquals("PEDX800101", hrfc_2.palabrotas("PEDO800101"));
    assertEquals("GODE561231", hrfc_2.palabrotas("GODE561231"));
  }

  //Reglas de las siglas, a través de rfc
  @Test
  public void siglas(){
    // One instance is reused across all calls, so rfc keeps no state between them.
    hrfc_2 h = new hrfc_2();
    //MARIA o JOSE seguido de otro nombre: se toma la letra del nombre que sigue
    assertTrue(h.rfc("Sanchez de la Barquera", "Gomez", "Maria Jose", "09", "11", "1977").startsWith("SAGJ771109"));
    assertTrue(h.rfc("Perez", "Lopez", "Jose Luis", "01", "01", "1980").startsWith("PELL800101"));
    //Un nombre que solo empieza con MARIA o JOSE no es compuesto
    assertTrue(h.rfc("Perez", "Lopez", "Mariana", "01", "01", "1980").startsWith("PELM800101"));
    assertTrue(h.rfc("Perez", "Lopez", "Josefina", "01", "01", "1980").startsWith("PELJ800101"));
    //Sin vocal despues de la primera letra del primer apellido: X
    assertTrue(h.rfc("Flynn", "Diaz", "Juan", "01", "01", "1980").startsWith("FXDJ800101"));
    //Sin segundo apellido: dos letras del nombre
    assertTrue(h.rfc("Perez", "", "Juan", "01", "01", "1980").startsWith("PEJU800101"));
    //Primer apellido vacio: el segundo toma su lugar
    assertTrue(h.rfc("", "Perez", "Juan", "01", "01", "1980").startsWith("PEJU800101"));
    //Primer apellido de 1 o 2 letras
    assertTrue(h.rfc("Ng", "Lee", "Luis", "01", "01", "1980").startsWith("NLLU800101"));
  }

  //Con un error en los datos, rfc devuelve el mensaje y no una clave
  @Test
  public void errores(){
    hrfc_2 h = new hrfc_2();
    // Invalid data comes back as a message string, not as an exception.
    assertEquals("No debe quedar el nombre vacio", h.rfc("Perez", "Garcia", "", "01", "01", "1980"));
    assertEquals("Los 2 apellidos no pueden quedar vacios", h.rfc("", "", "Juan", "01", "01", "1980"));
    // A null second surname counts as empty, and with the first surname present the result is
    // still this error.
    assertEquals("Los 2 apellidos no pueden quedar vacios", h.rfc("Perez", null, "Juan", "01", "01", "1980"));
  }

  //Suma 0 da residuo 0 y "0"; 6*2 = 12 da residuo 1 y 11 - 1 = 10, "A"
  @Test
  public void digito_verificador_0_y_A(){
    assertEquals("0", hrfc_2.digito_verificador("000000000000"));
    assertEquals("A", hrfc_2.digito_verificador("000000000006"));
  }

}
