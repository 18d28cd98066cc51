package personalise;

public class PersonaliseWidget {
}
