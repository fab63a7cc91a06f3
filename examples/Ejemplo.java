//Ejemplo: calcula el RFC con los 6 valores dados (apellido paterno, apellido materno, nombre(s), dia, mes, ano)
public class Ejemplo{

  public static void main(String[] args){
    // Reads exactly six arguments in order; fewer than six throw ArrayIndexOutOfBoundsException.
    System.out.println(new hrfc.hrfc_2().rfc(args[0], args[1], args[2], args[3], args[4], args[5]));
  }

}
